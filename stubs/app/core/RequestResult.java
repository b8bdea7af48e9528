package app.core;

// Stand-in for a Mobile Ads SDK internal: the result of building an ad request.
public final class RequestResult {
}
