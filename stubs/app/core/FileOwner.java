package app.core;

// Stand-in for a Mobile Ads SDK internal: the owner of a cached program file.
public interface FileOwner {
}
