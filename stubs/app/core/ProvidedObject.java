package app.core;

// Stand-in for a Mobile Ads SDK internal: an object a provider hands out; it holds nothing.
public final class ProvidedObject {
}
