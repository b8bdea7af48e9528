/*
 * Maps TLS protocol constants to the protocol names used by Java's SSL APIs, and back again.
 */
package app.core;

/** A TLS version (OkHttp-like), by its Java name. */
public enum TlsVersion {
    TLS_1_3("TLSv1.3"), TLS_1_2("TLSv1.2"), TLS_1_1("TLSv1.1"), TLS_1_0("TLSv1"), SSL_3_0("SSLv3");

    public final String javaName;

    TlsVersion(String javaName) {
        this.javaName = javaName;
    }

    /**
     * Searches every constant for an exact, case-sensitive match. For example, "TLSv1" gives
     * TLS_1_0, while an unknown or null name throws IllegalArgumentException.
     */
    public static TlsVersion forJavaName(String javaName) {
        for (TlsVersion version : values()) {
            if (version.javaName.equals(javaName)) {
                return version;
            }
        }
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }
}
