package app.core;

// Stand-in for the Mobile Ads ad container callback interface; nothing calls through it here.
public interface AdContainerListener {
}
