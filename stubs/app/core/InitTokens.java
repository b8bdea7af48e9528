// Stand-in for a Mobile Ads SDK internal: the token read to make sure the SDK's flags are initialised.
package app.core;

public final class InitTokens {
    public static final InitToken DEFAULT = new InitToken();

    private InitTokens() {
    }
}
