/*
 * Fetches the platform default verifier on every call rather than once, so a later change to that
 * default applies; do__2 is a shared instance.
 */
package app.core;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/** The host name verifier (OkHttp-like): the platform's default check. */
public final class rz8 implements HostnameVerifier {
    public static final rz8 do__2 = new rz8();

    @Override
    public boolean verify(String host, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }
}
