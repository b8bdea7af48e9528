/*
 * Interns cipher suites by Java name, so each name maps to one shared instance that is created on
 * first request and kept in insertion order.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** A TLS cipher suite, one instance per Java name. */
public final class CipherSuite {
    public static final Map<String, CipherSuite> INSTANCES = new LinkedHashMap<>();

    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    /**
     * Synchronized on the class, so concurrent first requests for the same name still create only
     * one instance; two calls with the same name return the same object.
     */
    public static synchronized CipherSuite forJavaName(String javaName) {
        CipherSuite suite = INSTANCES.get(javaName);
        if (suite == null) {
            suite = new CipherSuite(javaName);
            INSTANCES.put(javaName, suite);
        }
        return suite;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
