package app.core;

// Stand-in for a Mobile Ads SDK internal: a block of an ad's content with its bounds on screen.
public final class IndexedItem {
    public float x;
    public float y;
    public float right;
    public float bottom;
    public int textIndex;
}
