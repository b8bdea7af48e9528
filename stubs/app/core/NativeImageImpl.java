// Stand-in for a Mobile Ads SDK internal: a native ad image of this process (a local
// INativeAdImage), holding its drawable, uri, scale and size.
package app.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class NativeImageImpl extends RemoteInterfaceStub implements NativeImage {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    public NativeImageImpl(Drawable drawable, Uri uri, double scale, int width, int height) {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public TaskResult getDrawable() {
        return new ObjectWrapper2<>(drawable);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public double getScale() {
        return scale;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
