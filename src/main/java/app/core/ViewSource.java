/*
 * Identifies a view source by id with a single payload: the text constructor sets type 1 and a
 * null view, and the ViewWrapper constructor sets type 2 and null text.
 */
package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

public final class ViewSource
{
    public final String id;
    public final String text;
    public final ViewWrapper view;
    public final int type;

    @VisibleForTesting
    public ViewSource(final String id, final String s) {
        this.type = 1;
        this.id = id;
        this.text = s;
        this.view = null;
    }

    @VisibleForTesting
    public ViewSource(final String id, final ViewWrapper view) {
        this.type = 2;
        this.id = id;
        this.text = null;
        this.view = view;
    }
}
