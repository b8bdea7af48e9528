package app.core;

/** Stand-in for a Mobile Ads SDK Dagger module of the render graph: it holds nothing. */
public final class AdapterModule {
}
