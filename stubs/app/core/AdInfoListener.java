package app.core;

/** Stand-in for the Mobile Ads SDK's ad info listener binder interface: set on the ads service, never called here. */
public interface AdInfoListener {
}
