package app.core;

// Stand-in for the Mobile Ads base of the SDK-constants holder the client context provider makes.
public abstract class EmptyBase {
}
