package app.core;

import libcore.io.Memory;

public final class MemoryConstants {
    public static final int NONE;

    static {
        NONE = 0;
        // Referencing libcore.io.Memory resolves it when this class is initialized.
        Class<Memory> cls;
        cls = Memory.class;
    }
}
