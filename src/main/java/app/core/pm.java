/*
 * d is do__2 with the return type narrowed to pm, for chaining.
 */
package app.core;

/** A transition set (androidx.transition-like). */
public class pm extends im {
    public pm d(mm_2 listener) {
        do__2(listener);
        return this;
    }
}
