// Stand-in: Retrofit's @GET (retrofit2.http) under the name the code uses. Retrofit itself reads only
// its own annotations, so a service interface must carry retrofit2.http.GET for Retrofit to see it.
package ww;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface f_2 {
    String value() default "";
}
