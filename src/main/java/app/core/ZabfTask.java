/*
 * Base task that fixes a zabf target at construction for subclasses to act on in execute.
 */
package app.core;

import com.google.android.gms.common.api.internal.zabf;

public abstract class ZabfTask {
    public final zabf target;

    public ZabfTask(zabf target) {
        this.target = target;
    }

    public abstract void execute();
}
