package app.core;

/**
 * Stand-in for a Firebase library version value: a name and a version.
 */
public final class ServiceRegistration extends ServiceEntry {
    public final String libraryName;
    public final String version;

    public ServiceRegistration(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
