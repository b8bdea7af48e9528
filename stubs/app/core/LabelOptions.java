package app.core;

// Stand-in for a Mobile Ads SDK internal: the options of a label message.
public final class LabelOptions {
}
