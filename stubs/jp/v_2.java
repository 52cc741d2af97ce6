// Stand-in: Moshi's @JsonClass (whether a class has a generated adapter) under the code's short name;
// an annotation cannot extend the real one, so it has the same member.
package jp;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface v_2 {
  boolean generateAdapter();
}
