/*
 * Abstracts a dialog that can be shown, dismissed, queried and listed.
 */
package app.core;

import android.widget.ListView;

public interface AlertDialogInterface {
    void dismiss();

    ListView getListView();

    boolean isShowing();

    void show();
}
