package app.core;

// Stand-in for a Mobile Ads SDK internal: the options of one ad request parameter; it carries none here.
public final class ParameterOptions {
}
