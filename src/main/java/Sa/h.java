/*
 * Runtime-retained method annotation with a required method string, an optional path string and a
 * hasBody flag that is false unless set.
 */
package Sa;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface h {

    String method();

    String path() default "";

    boolean hasBody() default false;
}
