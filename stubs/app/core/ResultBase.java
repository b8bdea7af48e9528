package app.core;

// Stand-in for the Mobile Ads SDK's ad load callback of one ad type (AdCallback; the decompiled
// subclasses override its erased methods, hence the raw supertype).
public abstract class ResultBase<T> extends AdCallback {
}
