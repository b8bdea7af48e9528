package app.core;

// Stand-in for a Mobile Ads SDK internal: ends the measured exposure of an ad unit; analytics is
// not reported here, so it does nothing.
public final class EndNameCallback implements ResponseCallback {
    public final String name;

    public EndNameCallback(String name) {
        this.name = name;
    }

    @Override
    public void onResponse(MeasurementBinder binder) {
    }
}
