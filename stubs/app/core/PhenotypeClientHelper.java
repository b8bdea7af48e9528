// Stand-in for a Play services internal: makes sure the phenotype (flags) client is connected
// before it is queried. There is no phenotype service here, so there is nothing to connect.
package app.core;

public final class PhenotypeClientHelper {
    private PhenotypeClientHelper() {
    }

    public static void ensureConnected(ServiceContext context) {
    }
}
