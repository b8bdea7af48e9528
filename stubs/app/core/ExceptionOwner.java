package app.core;

// Stand-in for a Play services internal: the component whose crash reporter takes a thread's uncaught exceptions; it reports nothing.
public final class ExceptionOwner {
    public final Component component = new Component();

    public static final class Component {
        private final Services services = new Services();

        public Services getServices() {
            return services;
        }
    }

    public static final class Services {
        public final Reporter reporter = new Reporter();
    }

    public static final class Reporter {
        public void report(String threadName, Throwable error) {
        }
    }
}
