package app.core;

/** Stand-in for the Mobile Ads SDK's token of a fetched string value: it keeps the value. */
public final class StringToken {
    public final String value;

    public StringToken(String value) {
        this.value = value;
    }
}
