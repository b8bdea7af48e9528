// Stand-in for a Play In-App Review internal: the review flow; launching it completes at once.
package app.core;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewFlow {
    public final ReviewManager manager;

    public ReviewFlow(ReviewManager manager) {
        this.manager = manager;
    }

    /**
     * Ignores both arguments; shows no review card.
     */
    public Task<Void> launch(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
