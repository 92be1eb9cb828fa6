/*
 * Runtime-retained method annotation carrying one optional string value, which callers may leave
 * out when applying it.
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
public @interface f {

    String value() default "";
}
