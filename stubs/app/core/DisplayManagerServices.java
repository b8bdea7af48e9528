package app.core;

// Stand-in for a Play services flags holder: the source of a flag service, whose value is absent.
public final class DisplayManagerServices {
    public static final Source serviceSource = new Source();

    public static final class Source {
        private final Service service = new Service();

        public Service getService() {
            return service;
        }
    }

    public static final class Service {
        public Object zzb() {
            return null;
        }
    }
}
