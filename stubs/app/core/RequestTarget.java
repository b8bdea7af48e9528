package app.core;

// Stand-in for a Mobile Ads SDK internal: what a request's media content is held as (RequestHolder2).
public interface RequestTarget extends VersionInfo {
}
