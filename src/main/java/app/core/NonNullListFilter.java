/*
 * Function that copies a list of ViewSource items into a new ArrayList, dropping null entries and
 * leaving the input list unchanged. One shared instance is created when the class loads.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class NonNullListFilter implements Function {
    public static final NonNullListFilter INSTANCE;
    @Override
    public final Object apply(final Object o) {
        final List<ViewSource> list = (List<ViewSource>)o;
        final ArrayList<Object> list2 = new ArrayList<Object>();
        for (final ViewSource viewSource : list) {
            if (viewSource != null) {
                list2.add(viewSource);
            }
        }
        return list2;
    }

    static {
        INSTANCE = new NonNullListFilter();
    }
}
