/*
 * Callback given a view and an InsetsSnapshot, returning an InsetsSnapshot.
 */
package app.core;

import android.view.View;

public interface WindowInsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
