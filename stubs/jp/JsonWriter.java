// Stand-in: Moshi's JsonWriter under the short package the code imports it from. Moshi keeps
// JsonWriter's constructor package-private, so this wraps a real writer and every call writes to it.
package jp;

import java.io.IOException;

public class JsonWriter {
  final com.squareup.moshi.JsonWriter writer;

  public JsonWriter(com.squareup.moshi.JsonWriter writer) {
    this.writer = writer;
  }

  public final JsonWriter beginObject() throws IOException {
    writer.beginObject();
    return this;
  }

  public final JsonWriter endObject() throws IOException {
    writer.endObject();
    return this;
  }

  public final JsonWriter name(String name) throws IOException {
    writer.name(name);
    return this;
  }
}
