package app.core;

/** Stand-in for one of the Mobile Ads SDK's ad listener sets: the code only passes it along. */
public class TrackSource {
}
