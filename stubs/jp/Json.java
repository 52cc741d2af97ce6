// Stand-in: Moshi's @Json (the JSON name of a property or enum constant) under the short package the
// code imports it from; an annotation cannot extend the real one, so it has the same member.
package jp;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Json {
  String name();
}
