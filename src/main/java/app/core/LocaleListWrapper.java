/*
 * Adapts an Android LocaleList to LocaleProvider, passing lookups, hashing and the string form
 * through to the list.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleProvider {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public Object current() {
        return localeList;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the list with the other provider's current() object, so two wrappers around
        // equal lists are equal.
        return localeList.equals(((LocaleProvider) other).current());
    }

    @Override
    public Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }

}
