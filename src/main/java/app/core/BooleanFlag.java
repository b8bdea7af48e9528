/*
 * Turns a flag's raw text into a Boolean by testing the true pattern first, then the false
 * pattern. Text that matches neither logs an error naming the flag and yields null.
 */
package app.core;

import android.util.Log;

import javax.annotation.Nullable;

public final class BooleanFlag extends Counter {
    public BooleanFlag(FlagBuilder2 flagBuilder2, String str, Boolean bool) {
        super(flagBuilder2, str, bool);
    }

    @Override
    @Nullable
    public final Object parseValue(Object obj) {
        // The cast expects a CharSequence; any other type throws ClassCastException before any
        // matching.
        CharSequence str = (CharSequence) obj;
        if (FlagPatterns.TRUE_PATTERN.matcher(str).matches()) {
            return Boolean.TRUE;
        }
        if (FlagPatterns.FALSE_PATTERN.matcher(str).matches()) {
            return Boolean.FALSE;
        }
        StringBuilder message = StringUtil.newBuilder("Invalid boolean value for ", super.getName(), ": ");
        message.append((String) obj);
        Log.e("PhenotypeFlag", message.toString());
        return null;
    }
}
