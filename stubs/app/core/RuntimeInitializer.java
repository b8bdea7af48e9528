/** Stand-in for the app SDK's event transport initializer: on its executor it would reschedule pending uploads; there are none here. */
package app.core;

import java.util.concurrent.Executor;

public class RuntimeInitializer {
    public final Executor executor;

    public RuntimeInitializer(Executor executor) {
        this.executor = executor;
    }

    public void initialize() {
    }
}
