/** Stand-in for a Mobile Ads SDK internal: adapts a CuiPinger to the graph's pinger type. */
package app.core;

public class PingerAdapter {
    public final CuiPinger pinger;

    public PingerAdapter(CuiPinger pinger) {
        this.pinger = pinger;
    }
}
