package app.core;

// Stand-in for a Mobile Ads SDK internal: the metadata of an ad response.
public final class ResponseMeta {
}
