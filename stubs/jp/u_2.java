// Stand-in: Moshi's JsonAdapter under the code's short name: b = fromJson, f = toJson,
// a(json) = fromJson(String). It is a real com.squareup.moshi.JsonAdapter (through jp.JsonAdapter).
package jp;

import java.io.IOException;

public abstract class u_2<T> extends JsonAdapter<T> {

  public abstract T b(x_2 reader) throws IOException;

  public abstract void f(b0_2 writer, T value) throws IOException;

  @Override
  public final T fromJson(JsonReader reader) throws IOException {
    return b(reader instanceof x_2 ? (x_2) reader : new x_2(reader.reader));
  }

  @Override
  public final void toJson(JsonWriter writer, T value) throws IOException {
    f(writer instanceof b0_2 ? (b0_2) writer : new b0_2(writer.writer), value);
  }

  /** Reads a value from a JSON string. */
  public final T a(String json) throws IOException {
    return fromJson(json);
  }

  /** The given Moshi adapter under this name: itself if it is one already, else a view of it. */
  static <T> u_2<T> of(com.squareup.moshi.JsonAdapter<T> adapter) {
    if (adapter instanceof u_2) {
      return (u_2<T>) adapter;
    }
    return new u_2<T>() {
      @Override
      public T b(x_2 reader) throws IOException {
        return adapter.fromJson(reader.reader);
      }

      @Override
      public void f(b0_2 writer, T value) throws IOException {
        adapter.toJson(writer.writer, value);
      }

      @Override
      public String toString() {
        return adapter.toString();
      }
    };
  }
}
