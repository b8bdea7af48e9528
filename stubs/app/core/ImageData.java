package app.core;

// Stand-in for a Mobile Ads SDK internal: an ad image's encoded bytes.
public final class ImageData {
    public byte[] data;
}
