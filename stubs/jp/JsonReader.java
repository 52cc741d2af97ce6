// Stand-in: Moshi's JsonReader under the short package the code imports it from. Moshi keeps
// JsonReader's constructor package-private, so this wraps a real reader and every call reads from it.
package jp;

import java.io.IOException;

public class JsonReader {
  final com.squareup.moshi.JsonReader reader;

  public JsonReader(com.squareup.moshi.JsonReader reader) {
    this.reader = reader;
  }

  /** The path of the value being read, as Moshi reports it in errors. */
  public final String getPath() {
    return reader.getPath();
  }

  public final void beginObject() throws IOException {
    reader.beginObject();
  }

  public final void endObject() throws IOException {
    reader.endObject();
  }

  public final boolean hasNext() throws IOException {
    return reader.hasNext();
  }

  /** Index of the next name among the options, or -1 if it is none of them. */
  public final int selectName(Options options) throws IOException {
    return reader.selectName(options.options);
  }

  public final void skipName() throws IOException {
    reader.skipName();
  }

  public final void skipValue() throws IOException {
    reader.skipValue();
  }

  /** Moshi's JsonReader.Options: the names an adapter selects among, prepared once. */
  public static class Options {
    final com.squareup.moshi.JsonReader.Options options;

    Options(com.squareup.moshi.JsonReader.Options options) {
      this.options = options;
    }

    public static Options of(String... strings) {
      return new Options(com.squareup.moshi.JsonReader.Options.of(strings));
    }
  }
}
