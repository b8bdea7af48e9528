package app.core;

/** Stand-in for the Mobile Ads SDK's mapping of a signals http response to the service's result: it hands the response on. */
public final class SignalsMapper implements Function {
    public static final SignalsMapper INSTANCE = new SignalsMapper();

    @Override
    public Object apply(Object response) {
        return response;
    }
}
