// Stand-in: Kotlin's listOf (kotlin.collections) under the name the code uses: entryOf makes a list of
// the given values in order, listOf a list of one value.
package helpers;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Preconditions {
  private Preconditions() {
  }

  public static List<Object> entryOf(Object... values) {
    return CollectionsKt.listOf(values);
  }

  public static <T> List<T> listOf(T value) {
    return CollectionsKt.listOf(value);
  }
}
