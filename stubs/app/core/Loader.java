package app.core;

// Stand-in for a Mobile Ads SDK internal: the ad loading service a component hands out.
public class Loader {
}
