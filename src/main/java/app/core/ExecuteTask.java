package app.core;

/**
 * Hands a {@link DelayedCallTask} for the owner and the two values to the owner's executor.
 */
public final class ExecuteTask implements Runnable {
    public final int arg1;
    public final int arg2;
    public final ConfigValue2 owner;

    public ExecuteTask(
            ConfigValue2 connection, int op, int param) {
        this.owner = connection;
        this.arg1 = op;
        this.arg2 = param;
    }

    @Override
    public final void run() {
        this.owner.executor.execute(new DelayedCallTask(this.owner, this.arg1, this.arg2));
    }
}
