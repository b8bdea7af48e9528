package app.core;

/**
 * Stand-in for a Firebase Analytics audience filter sample: its key, whether it is enabled and known,
 * its timestamps and whether it was reset or dropped.
 */
public final class SampleData {
    public final int key;
    public Boolean enabled;
    public Boolean known;
    public Long timestampMicros;
    public Long events;
    public boolean reset;
    public boolean dropped;

    public SampleData(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public boolean isReset() {
        return reset;
    }

    public boolean isDropped() {
        return dropped;
    }
}
