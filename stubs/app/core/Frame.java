package app.core;

// Stand-in for Crashlytics' report frame: one frame of a thread's stack (address, symbol, file, offset, importance).
public final class Frame {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public Frame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
