package app.core;

/** Stand-in for the Firebase auth token result (GetTokenResult): the token it carries. */
public class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    /** The token, or null when there is none. */
    public String getToken() {
        return token;
    }
}
