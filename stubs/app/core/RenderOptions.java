package app.core;

/** Stand-in for the Mobile Ads SDK's native ad render options: the code only passes them along. */
public final class RenderOptions {
}
