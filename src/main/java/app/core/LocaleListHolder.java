/*
 * Wraps a locale list behind LocaleProvider, using the platform LocaleList from API 24 and a
 * legacy implementation below that. Equality, hashing and text all delegate to the wrapped
 * provider. forLanguageTag turns a tag split by '-' or '_' into a Locale.
 */
package app.core;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder {

    public LocaleProvider impl;

    static {
        // Loading the class builds an empty holder and discards it.
        create();
    }

    public LocaleListHolder(LocaleProvider impl) {
        this.impl = impl;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof LocaleListHolder && impl.equals(((LocaleListHolder) object).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public String toString() {
        return impl.toString();
    }

    public static LocaleListHolder create(Locale... localeList) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new LocaleListHolder(new LocaleListWrapper(new LocaleList(localeList)));
        }
        return new LocaleListHolder(new LocaleListLegacy(localeList));
    }

    public static Locale forLanguageTag(String languageTag) {
        if (languageTag.contains("-")) {
            // The -1 limit keeps trailing empty parts, so "en-" gives language "en" with an empty
            // country. "en-US" gives Locale("en", "US"); with more than three parts, only the
            // first three are used.
            String[] parts = languageTag.split("-", -1);
            if (parts.length > 2) {
                return new Locale(parts[0], parts[1], parts[2]);
            } else if (parts.length > 1) {
                return new Locale(parts[0], parts[1]);
            } else if (parts.length == 1) {
                return new Locale(parts[0]);
            }
        } else if (!languageTag.contains("_")) {
            // With neither separator, the whole tag becomes the language, e.g. "fr".
            return new Locale(languageTag);
        } else {
            String[] parts = languageTag.split("_", -1);
            if (parts.length > 2) {
                return new Locale(parts[0], parts[1], parts[2]);
            } else if (parts.length > 1) {
                return new Locale(parts[0], parts[1]);
            } else if (parts.length == 1) {
                return new Locale(parts[0]);
            }
        }
        throw new IllegalArgumentException("Can not parse language tag: [" + languageTag + "]");
    }

}
