/*
 * Interface for components that are set up by one call given a Context.
 */
package app.core;

import android.content.Context;

/**
 * Something set up once with the application context.
 */
public interface ContextInitializable {
    void initialize(Context context);
}
