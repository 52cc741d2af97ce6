// Stand-in: Moshi under the code's short name: a(type) and c(type, annotations, fieldName) are
// adapter(...); a_2 is Moshi.Builder. It is a jp.Moshi over a real Moshi built from the builder.
package jp;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public class e0 extends Moshi {

  public e0(a_2 builder) {
    super(builder.builder.build());
  }

  /** This name over a Moshi already built, as Moshi hands it to the generated adapters it loads. */
  public e0(com.squareup.moshi.Moshi moshi) {
    super(moshi);
  }

  public final <T> u_2<T> a(Class<T> type) {
    return u_2.of(moshi.adapter(type));
  }

  public final <T> u_2<T> c(Type type, Set<? extends Annotation> annotations, String fieldName) {
    return u_2.of(moshi.<T>adapter(type, annotations, fieldName));
  }

  /** Moshi.Builder: the adapters and factories a Moshi is built with. */
  public static final class a_2 {
    final com.squareup.moshi.Moshi.Builder builder = new com.squareup.moshi.Moshi.Builder();
  }
}
