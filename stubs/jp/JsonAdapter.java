// Stand-in: Moshi's JsonAdapter under the short package the code imports it from. It is a real
// com.squareup.moshi.JsonAdapter: the real fromJson/toJson hand on to the overloads taking this
// package's reader and writer, which the code's adapters implement.
package jp;

import java.io.IOException;

public abstract class JsonAdapter<T> extends com.squareup.moshi.JsonAdapter<T> {

  public abstract T fromJson(JsonReader reader) throws IOException;

  public abstract void toJson(JsonWriter writer, T value) throws IOException;

  @Override
  public final T fromJson(com.squareup.moshi.JsonReader reader) throws IOException {
    return fromJson(new JsonReader(reader));
  }

  @Override
  public final void toJson(com.squareup.moshi.JsonWriter writer, T value) throws IOException {
    toJson(new JsonWriter(writer), value);
  }

  /** The given Moshi adapter under this name: itself if it is one already, else a view of it. */
  static <T> JsonAdapter<T> of(com.squareup.moshi.JsonAdapter<T> adapter) {
    if (adapter instanceof JsonAdapter) {
      return (JsonAdapter<T>) adapter;
    }
    return new JsonAdapter<T>() {
      @Override
      public T fromJson(JsonReader reader) throws IOException {
        return adapter.fromJson(reader.reader);
      }

      @Override
      public void toJson(JsonWriter writer, T value) throws IOException {
        adapter.toJson(writer.writer, value);
      }

      @Override
      public String toString() {
        return adapter.toString();
      }
    };
  }
}
