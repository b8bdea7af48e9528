package app.core;

// Stand-in for a Mobile Ads SDK internal: the context an ad graph provider runs in.
public final class ProviderContext {
}
