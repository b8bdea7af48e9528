// Stand-in for a Mobile Ads SDK internal: maps the ads signal service's response to the signals the
// request carries. There is no signal service here (its call always falls back), so the response
// is handed on as it is.
package app.core;

public final class SignalMapper implements Function<Object, Object> {
    public static final SignalMapper INSTANCE = new SignalMapper();

    private SignalMapper() {
    }

    @Override
    public Object apply(Object response) {
        return response;
    }
}
