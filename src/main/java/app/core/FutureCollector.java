/*
 * Callable that waits on a list of futures and packs their non-null JSON results into one JSON
 * array string. That string goes with the extras to a new InitializationStatusWriter, and the call
 * returns null when no future gave a result.
 */
package app.core;

import android.os.Bundle;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FutureCollector implements Callable {
    public final List futures;
    public final Bundle extras;

    public FutureCollector(List futures, Bundle extras) {
        this.futures = futures;
        this.extras = extras;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        List futures = this.futures;
        Bundle extras = this.extras;
        JSONArray jSONArray = new JSONArray();
        Iterator iterator = futures.iterator();
        // Collect every non-null JSON result; no results means nothing to write.
        while (iterator.hasNext()) {
            Future future = (CallbackFuture) iterator.next();
            // get() blocks until each future is done and rethrows its failure as
            // ExecutionException; once the future is done, the second get() returns the same
            // result.
            if (((JSONObject) future.get()) != null) {
                jSONArray.put(future.get());
            }
        }
        if (jSONArray.length() == 0) {
            return null;
        }
        return new InitializationStatusWriter(jSONArray.toString(), extras);
    }
}
