package app.core;

// Stand-in for a Mobile Ads SDK internal: how an ad request is transformed.
public final class TransformSpec {
}
