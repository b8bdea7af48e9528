// Stand-in for a Mobile Ads SDK internal: thrown when an ad response cannot be parsed.
package app.core;

public final class ParseException2 extends Exception {
    public ParseException2(String message, Throwable cause) {
        super(message, cause);
    }
}
