// Stand-in: Moshi's @Json (com.squareup.moshi.Json) under the name the code uses. Moshi itself reads
// only its own annotation; the code's hand-written adapters name each JSON key themselves.
package vj;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface b_2 {
    /** The name of the field in the JSON. */
    String name();
}
