// Stand-in: Moshi's JsonReader under the code's short name: e = beginObject, I = endObject,
// N = hasNext, C0 = selectName, M0 = skipName, T0 = skipValue; a_2 = JsonReader.Options (a = of).
// It is a jp.JsonReader, reading from the same real reader.
package jp;

import java.io.IOException;

public class x_2 extends JsonReader {

  public x_2(com.squareup.moshi.JsonReader reader) {
    super(reader);
  }

  public final void e() throws IOException {
    beginObject();
  }

  public final void I() throws IOException {
    endObject();
  }

  public final boolean N() throws IOException {
    return hasNext();
  }

  public final int C0(a_2 options) throws IOException {
    return selectName(options);
  }

  public final void M0() throws IOException {
    skipName();
  }

  public final void T0() throws IOException {
    skipValue();
  }

  public static final class a_2 extends JsonReader.Options {

    a_2(com.squareup.moshi.JsonReader.Options options) {
      super(options);
    }

    public static a_2 a(String... strings) {
      return new a_2(com.squareup.moshi.JsonReader.Options.of(strings));
    }
  }
}
