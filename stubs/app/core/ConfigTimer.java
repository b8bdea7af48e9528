package app.core;

// Stand-in for a Mobile Ads SDK internal: the request engine's config timer; its factory provides none.
public final class ConfigTimer {
}
