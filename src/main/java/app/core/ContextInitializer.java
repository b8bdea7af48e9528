/*
 * Contract for code that sets itself up from an Android Context.
 */
package app.core;

import android.content.Context;

public interface ContextInitializer {
   void initialize(Context context);
}
