/*
 * Runnable that calls target.update with the stored index minus one and the stored count; for
 * example, index 3 and count 5 call update(2, 5).
 */
package app.core;

public final class DelayedCallTask implements Runnable {
    public final ConfigValue2 target;
    public final int index;
    public final int count;

    @Override
    public final void run() {
        this.target.update(this.index - 1, this.count);
    }

    public DelayedCallTask(ConfigValue2 target, int index, int count) {
        this.target = target;
        this.index = index;
        this.count = count;
    }
}
