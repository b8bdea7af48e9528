package app.core;

/** Stand-in for the Firebase auth token result (GetTokenResult); nothing reads it. */
public class TokenResult {
}
