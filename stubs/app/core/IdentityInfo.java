package app.core;

// Stand-in for a Mobile Ads SDK internal: the identity details an ad service is built with; it holds nothing.
public final class IdentityInfo {
}
