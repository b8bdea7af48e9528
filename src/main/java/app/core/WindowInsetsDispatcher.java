/*
 * Turns window insets into an InsetsSnapshot, passes it to a callback and returns the callback's
 * result as WindowInsets. On Android R and later it does only that. Below R, it also forwards the
 * raw insets to an animation listener stored as a tag on the view. In that case unchanged
 * snapshots skip bookkeeping, and changed ones trigger a new insets pass.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final WindowInsetsListener callback;
    /**
     * Starts null, so under the equals contract the first snapshot never matches it.
     */
    public InsetsSnapshot lastInsets;

    public WindowInsetsDispatcher(View view, WindowInsetsListener callback) {
        this.view = view;
        this.callback = callback;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        InsetsSnapshot paddings = InsetsSnapshot.of(insets, v);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Forward to the animation callback stored on the view; unchanged insets skip the re-request below.
            View.OnApplyWindowInsetsListener prev = (View.OnApplyWindowInsetsListener)
                    view.getTag(ViewIds.tag_window_insets_animation_callback);
            if (prev != null) {
                prev.onApplyWindowInsets(view, insets);
            }
            if (paddings.equals(lastInsets)) {
                // Equal insets still reach the callback, but lastInsets is not updated and no new
                // pass is requested.
                return callback.onApplyInsets(v, paddings).toWindowInsets();
            }
        }

        lastInsets = paddings;
        InsetsSnapshot consumedPaddings = callback.onApplyInsets(v, paddings);
        // From Android R on, no re-request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return consumedPaddings.toWindowInsets();
        }

        // The pass this triggers yields an equal snapshot, takes the early return above and so
        // does not request again, which keeps the requests from looping.
        ViewUtils.requestApplyInsets(v);

        return consumedPaddings.toWindowInsets();
    }
}
