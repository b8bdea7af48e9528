// Stand-in for a Play In-App Review internal: the review request; with no review service it does nothing.
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestReviewTask extends ServiceRequest {
    public final ReviewManager manager;

    public RequestReviewTask(ReviewManager manager, TaskCompletionSource source, TaskCompletionSource result) {
        super(source);
        this.manager = manager;
    }

    /**
     * The body is empty in this stub, so no completion source is ever set, unlike Play In-App
     * Review, where the requestReviewFlow task completes with a ReviewInfo or fails.
     */
    @Override
    public void run() {
    }
}
