// Stand-in: Moshi's JsonWriter under the code's short name: e = beginObject, N = endObject,
// Q = name. It is a jp.JsonWriter, writing to the same real writer.
package jp;

import java.io.IOException;

public class b0_2 extends JsonWriter {

  public b0_2(com.squareup.moshi.JsonWriter writer) {
    super(writer);
  }

  public final b0_2 e() throws IOException {
    beginObject();
    return this;
  }

  public final b0_2 N() throws IOException {
    endObject();
    return this;
  }

  public final b0_2 Q(String name) throws IOException {
    name(name);
    return this;
  }
}
