/*
 * Exposes the onCleared hook publicly, and the final clear() calls it so an owner can run cleanup
 * directly.
 */
package app.core;

import androidx.lifecycle.ViewModel;

/** The base of the app's view models; clear() runs onCleared once its store drops it. */
public abstract class BaseModel extends ViewModel {
    @Override
    public void onCleared() {
    }

    public final void clear() {
        onCleared();
    }
}
