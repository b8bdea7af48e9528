package app.core;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the Firebase internal auth provider that storage requests ask for a token.
 */
public interface NetworkTransport {
    Task<TokenResult> fetchToken(boolean forceRefresh);
}
