/*
 * Mutable connection settings that build a new HttpTask on each getTask call from the current
 * host, both timeouts, the SSL flag and the shared headers object. The proxy is attached only when
 * one has been set, so a null proxy leaves the task at its own default.
 */
package app.core;

public final class ConnectionConfig
    implements TaskProvider4
{

    public String host;
    public final RequestProperties headers;
    public AdEventListener proxy;
    public boolean useSsl;
    public int connectTimeout;
    public int readTimeout;

    public ConnectionConfig()
    {
        headers = new RequestProperties();
        connectTimeout = 8000;
        readTimeout = 8000;
    }

    @Override
    public final HttpTask getTask()
    {
        HttpTask httptask = new HttpTask(host, connectTimeout, readTimeout, useSsl, headers);
        AdEventListener adeventlistener = proxy;
        if(adeventlistener != null)
            httptask.setProxy(adeventlistener);
        return httptask;
    }
}
