package app.core;

// Stand-in for a Mobile Ads SDK internal: the video part of a native ad response.
public final class VideoResponse {
}
