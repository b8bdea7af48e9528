package app.core;

// Stand-in for a Mobile Ads SDK internal: the stages whose components an ad loader keeps in its
// component map.
public enum ComponentKey {
    SIGNALS,
    RENDERER
}
