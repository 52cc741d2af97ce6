// Stand-in: Moshi (com.squareup.moshi.Moshi, a final class) under the short package the code imports
// it from; wraps a real Moshi and hands out its adapters under this package's JsonAdapter.
package jp;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public class Moshi {
  final com.squareup.moshi.Moshi moshi;

  public Moshi(com.squareup.moshi.Moshi moshi) {
    this.moshi = moshi;
  }

  public <T> JsonAdapter<T> adapter(
      Type type, Set<? extends Annotation> annotations, String fieldName) {
    return JsonAdapter.of(moshi.<T>adapter(type, annotations, fieldName));
  }
}
