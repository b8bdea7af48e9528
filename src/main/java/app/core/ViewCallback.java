/*
 * Declares paired onBind and onUnbind hooks, each receiving a view of type T.
 */
package app.core;

import android.view.View;

public interface ViewCallback<T extends View> {
    void onBind(T t);

    void onUnbind(T t);
}
