// Stand-in for a Mobile Ads SDK internal: the shared provider of an ad coordinator's defaults.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class CoordinatorDefaultsHolder implements CoordinatorDefaultsFactory {
    public static final CoordinatorDefaultsHolder INSTANCE = new CoordinatorDefaultsHolder();

    @Override
    public Object get() {
        return null;
    }
}
