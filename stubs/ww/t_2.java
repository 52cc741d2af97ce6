// Stand-in: Retrofit's @Query (retrofit2.http) under the name the code uses. Retrofit itself reads only
// its own annotations, so a service interface must carry retrofit2.http.Query for Retrofit to see it.
package ww;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface t_2 {
    String value();

    boolean encoded() default false;
}
