/*
 * Runtime-visible annotation for fields and methods that gives a primary name in value plus
 * optional alternate names, none by default.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface KeyAlias {
    String value();

    String[] alternate() default {};
}
