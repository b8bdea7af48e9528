// Stand-in for androidx.appcompat.widget.SearchView, on the platform SearchView.
package androidx.appcompat.widget;

import android.content.Context;

/**
 * Built on the platform SearchView; androidx's extends LinearLayoutCompat.
 */
public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }
}
