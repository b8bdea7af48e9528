// Stand-in for an analytics SDK internal: reads the app data of the measurement source for a named script function.
package app.core;

import java.util.concurrent.Callable;

public class NamedTaskSource implements Callable<Object> {
    public final TaskSource source;
    public final String name;

    public NamedTaskSource(TaskSource source, String name) {
        this.source = source;
        this.name = name;
    }

    /** The source's app data (none is kept here). */
    @Override
    public Object call() {
        return source == null ? null : source.data;
    }
}
