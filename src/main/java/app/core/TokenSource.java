/*
 * Async source of tokens and of an identifier.
 */
package app.core;

import com.google.android.gms.tasks.Task;

public interface TokenSource {
    /**
     * When forceRefresh is true the caller asks for a new token instead of a cached one.
     */
    Task<AutoValueBase2> fetchToken(boolean forceRefresh);

    Task<String> getId();
}
