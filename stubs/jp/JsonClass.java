// Stand-in: Moshi's @JsonClass (whether a class has a generated adapter) under the short package the
// code imports it from; an annotation cannot extend the real one, so it has the same member.
package jp;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface JsonClass {
  boolean generateAdapter();
}
