/*
 * Decodes an ImageData byte array into a bitmap through the wrapped decoder, setting the density,
 * pixel format and sample size first. When the sampling flag is on, it decodes twice: one pass
 * reads only the image bounds, and the second pass builds the bitmap shrunk by a power of two.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder implements Transformer {
    public final BitmapFactoryWrapper decoder;
    public final double density;
    public final boolean keepAlpha;

    public BitmapDecoder(BitmapFactoryWrapper decoder, double density, boolean keepAlpha) {
        this.decoder = decoder;
        this.density = density;
        this.keepAlpha = keepAlpha;
    }

    @Override
    public final Object apply(Object obj) {
        BitmapFactoryWrapper decoder = this.decoder;
        double d = this.density;
        boolean z = this.keepAlpha;
        ImageData imageData = (ImageData) obj;
        // A null decoder ends here with a NullPointerException, before any options are built.
        if (decoder == null) {
            throw null;
        }
        byte[] bArr = imageData.data;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Scales density to dpi, so a density of 2.0 gives 320.
        options.inDensity = (int) (d * 160.0d);
        // Without alpha, pixels use 16-bit RGB_565 instead of the default format.
        if (!z) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        if (((Boolean) Config2.instance.flags.get(FeatureFlags.bitmapSamplingEnabled)).booleanValue()) {
            options.inJustDecodeBounds = true;
            decoder.decode(bArr, options);
            // The flag must be reset, or the final decode would return bounds only and no bitmap.
            options.inJustDecodeBounds = false;
            int i = options.outWidth * options.outHeight;
            // Bounds that are unknown or empty skip sampling. For example, four times the maximum
            // pixel count gives (i-1)/max = 3, and 33 minus 30 leading zeros, halved, gives a
            // sample size of 2.
            if (i > 0) {
                // Power-of-two sample size derived from the ratio of pixels to the configured maximum
                options.inSampleSize = 1 << ((33 - Integer.numberOfLeadingZeros((i - 1) / ((Integer) Config2.instance.flags.get(FeatureFlags.bitmapMaxPixels)).intValue())) / 2);
            }
        }
        return decoder.decode(bArr, options);
    }
}
