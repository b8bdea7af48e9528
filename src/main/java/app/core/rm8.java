package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the source of a compiled suspend function (as DebugMetadata does), under this name. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface rm8 {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
