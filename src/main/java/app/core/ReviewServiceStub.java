/*
 * Converts an IBinder into a RemoteService.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReviewServiceStub extends BinderBase implements RemoteService
{
    public static RemoteService asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder with a local RemoteService returns it directly; any other binder is wrapped in
        // InAppReviewServiceProxy, and null input gives null.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        if (queryLocalInterface instanceof RemoteService) {
            return (RemoteService)queryLocalInterface;
        }
        return new InAppReviewServiceProxy(binder);
    }
}
