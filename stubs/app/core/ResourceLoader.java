package app.core;

// Stand-in for a Mobile Ads SDK internal: the loader a rendered ad belongs to, known by its id.
public final class ResourceLoader {
    public int loaderId;
}
