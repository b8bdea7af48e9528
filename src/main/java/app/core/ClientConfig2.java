/*
 * Holds request settings and an endpoint; the accessor constructor ignores its argument.
 */
package app.core;

public final class ClientConfig2 implements Callback3 {

    public AdRequestParcel settings;
    public String endpoint;

    public ClientConfig2() {}

    public ClientConfig2(ClientConfigAccessor accessor) {}
}
