package app.core;

import android.view.View;

/**
 * A single-method interface for anything that can supply a default View.
 */
public interface ViewProvider {

    View getDefaultView();
}
