/*
 * Bundles a context, a start id and a command config. At construction it also builds a
 * ConstraintsTracker from the context and the config's task runner.
 */
package app.core;

import android.content.Context;

public class CommandHandlerContext {
    public static final String TAG = Logger2.createTag("ConstraintsCmdHandler");
    public final Context context;
    public final ConstraintsTracker handler;
    public final CommandConfig config;
    public final int startId;

    public CommandHandlerContext(Context context, int startId, CommandConfig config) {
        this.context = context;
        this.startId = startId;
        this.config = config;
        this.handler = new ConstraintsTracker(this.context, config.taskRunner, null);
    }
}
