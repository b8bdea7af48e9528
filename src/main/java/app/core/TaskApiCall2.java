/*
 * Runs one API call against a client and settles a TaskCompletionSource with the outcome.
 * Subclasses supply doExecute, and zaf runs it and routes failures. A DeadObjectException is
 * reported as a failure status and then rethrown to the caller. Any other RemoteException is only
 * reported, and a RuntimeException goes straight to the task. Each failure path uses
 * trySetException, so the first outcome to arrive sticks and later ones are ignored.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zac;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall2<T> extends zac {
    public final TaskCompletionSource<T> completionSource;

    public TaskApiCall2(int featureId, TaskCompletionSource<T> completionSource) {
        super(featureId);
        this.completionSource = completionSource;
    }

    @Override
    public final void zae(Exception e) {
        this.completionSource.trySetException(e);
    }

    @Override
    public abstract void zag(zaad taskApiResult, boolean b);

    @Override
    public final void zaf(zabq<?> client) throws DeadObjectException {
        try {
            doExecute(client);
        } catch(DeadObjectException ex) {
            zad(zai.zah(ex));
            throw ex;
        } catch(RemoteException ex) {
            zad(zai.zah(ex));
        } catch(final RuntimeException ex) {
            completionSource.trySetException(ex);
        }
    }

    @Override
    public final void zad(Status status) {
        // The status is wrapped in an ApiException, so task listeners receive an exception instead
        // of a bare Status.
        this.completionSource.trySetException(new ApiException(status));
    }

    public abstract void doExecute(zabq<?> client) throws RemoteException ;
}
