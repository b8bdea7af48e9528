/*
 * A static-only helper that asks TextUtils for a locale's layout direction; the private
 * constructor stops it from being instantiated.
 */
package app.core;

import android.text.TextUtils;

import java.util.Locale;

/** The layout direction of a locale: 1 (right to left) or 0 (left to right). */
public final class LocaleDirectionality {
    private LocaleDirectionality() {
    }

    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
