/*
 * Abstract source of child views by index, with a readiness check.
 */
package app.core;

import android.view.View;

public abstract class ViewProvider2 {

    public abstract View getChildView(int index);

    public abstract boolean isReady();
}
