// Stand-in for a Play services internal: the lightweight executor the signal collectors run on (runs tasks at once).
package app.core;

import java.util.concurrent.Executor;

public final class LightweightExecutors {
    public static final Executor DEFAULT = InlineExecutor.INSTANCE;

    private LightweightExecutors() {
    }
}
