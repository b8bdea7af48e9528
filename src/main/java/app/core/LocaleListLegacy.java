/*
 * Builds a fixed array of distinct locales from the varargs, rejecting nulls, and serves them by
 * index. Equality, hash code and string form all follow the array's contents and order. current
 * always returns null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/** A locale list for platforms without LocaleList: the given locales in order, duplicates dropped. */
public final class LocaleListLegacy implements LocaleProvider {
    public final Locale[] locales;

    public LocaleListLegacy(Locale... localeList) {
        ArrayList<Locale> list = new ArrayList<>();
        for (Locale locale : localeList) {
            if (locale == null) {
                // The index in the message counts the de-duplicated list, not the argument
                // position: for (en, en, null) the message reads list[1].
                throw new NullPointerException("list[" + list.size() + "] is null");
            }
            if (!list.contains(locale)) {
                list.add(locale);
            }
        }
        this.locales = list.toArray(new Locale[0]);
    }

    @Override
    public Object current() {
        return null;
    }

    @Override
    public Locale get(int index) {
        // An index that is negative or past the end gives null instead of throwing.
        return index >= 0 && index < locales.length ? locales[index] : null;
    }

    @Override
    public boolean equals(Object other) {
        // Order matters, so lists of the same locales in a different order are not equal.
        return other instanceof LocaleListLegacy && Arrays.equals(locales, ((LocaleListLegacy) other).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        return Arrays.toString(locales);
    }
}
