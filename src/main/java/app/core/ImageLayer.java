/*
 * Animation layer that draws one image asset, found by the layer's refId. draw asks getBitmap
 * first and falls back to the bitmap stored on the asset. getBitmap tries an IMAGE value callback,
 * then a bitmap cached in the drawable's ImageAssets, then the image delegate, a base64 data URI
 * or a file under the assets folder, caching what it loads. setValueCallback stores the
 * colour-filter and image callbacks that draw and getBitmap read.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class ImageLayer extends AnimationBuilder {
    public final Paint paint = new ClampedPaint(3);
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();
    /**
     * Null when the drawable had no composition at construction or the composition has no image
     * for refId; draw then draws nothing and computeBounds keeps the base bounds.
     */
    public final Thumbnail imageAsset;
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilter;
    public BaseKeyframeAnimation<Bitmap, Bitmap> bitmapHolder;

    public ImageLayer(LottieDrawable compositionDrawable, Layer layerModel) {
        super(compositionDrawable, layerModel);
        String refId = layerModel.refId;
        Composition composition = compositionDrawable.composition;
        imageAsset = composition == null ? null : composition.images.get(refId);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Bitmap bitmap = getBitmap();
        if (bitmap == null && imageAsset != null) {
            // Fall back to the bitmap already attached to the asset.
            bitmap = imageAsset.bitmap;
        }
        if (bitmap == null || bitmap.isRecycled() || imageAsset == null) {
            return;
        }
        float density = PathUtils.getDisplayDensity();
        paint.setAlpha(parentAlpha);
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.getValue());
        }
        canvas.save();
        canvas.concat(parentMatrix);
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The target is asset size or bitmap size times display density, e.g. a 100 by 50 asset at
        // density 2 fills 200 by 100; srcRect covers the whole bitmap, so it is stretched to fit.
        if (drawable.useAssetSize) {
            dstRect.set(0, 0, (int) (imageAsset.width * density), (int) (imageAsset.height * density));
        } else {
            dstRect.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));
        }

        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        canvas.restore();
    }

    private Bitmap getBitmap() {
        // A bitmap from an IMAGE value callback wins over every other source.
        Bitmap ref = bitmapHolder == null ? null : bitmapHolder.getValue();
        if (ref != null) {
            return ref;
        }
        String refId = layer.refId;
        LottieDrawable drawable = this.drawable;
        // Nothing is loaded while the drawable has no callback, since ImageAssets is built from
        // it.
        if (drawable.getCallback() == null) {
            return null;
        }
        ImageAssets imageAssets = drawable.imageAssets;
        if (imageAssets != null) {
            Drawable.Callback callback = drawable.getCallback();
            Context context = null;
            if (callback instanceof View) {
                context = ((View) callback).getContext();
            }
            // A cached ImageAssets is dropped when its context differs from the host View's, so
            // bitmaps are rebuilt for the new context.
            boolean hasSameContext = (imageAssets.context == null && context == null) || imageAssets.context.equals(context);
            if (!hasSameContext) {
                drawable.imageAssets = null;
            }
        }
        if (drawable.imageAssets == null) {
            drawable.imageAssets = new ImageAssets(
                    drawable.getCallback(),
                    drawable.imagesFolder,
                    drawable.imageAssetDelegate,
                    drawable.composition.images);
        }
        imageAssets = drawable.imageAssets;
        if (imageAssets != null) {
            Thumbnail lottieImageAsset = imageAssets.bitmaps.get(refId);
            if (lottieImageAsset != null) {
                Bitmap bitmap = lottieImageAsset.bitmap;
                if (bitmap != null) {
                    return bitmap;
                } else {
                    ImageDelegate delegate = imageAssets.delegate;
                    if (delegate != null) {
                        bitmap = delegate.fetchBitmap(lottieImageAsset);
                        if (bitmap != null) {
                            // Only non-null delegate results are cached, so a null result means
                            // the delegate is asked again on the next call.
                            imageAssets.updateBitmap(refId, bitmap);
                        }
                        return bitmap;
                    } else {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        // Marks the source as 160 dpi with density scaling allowed; the data-URI
                        // and file paths share these options.
                        opts.inScaled = true;
                        opts.inDensity = 160;
                        String filename = lottieImageAsset.url;
                        // Everything after the first comma is decoded, and bad base64 logs and
                        // returns null; unlike the file path, this bitmap is cached without
                        // scaling to the asset size.
                        if (filename.startsWith("data:") && filename.indexOf("base64,") > 0) {
                            // Contents look like a base 64 data URI.
                            byte[] data;
                            try {
                                data = Base64.decode(filename.substring(filename.indexOf(',') + 1), Base64.DEFAULT);
                            } catch (IllegalArgumentException e) {
                                AnimationLogger.error("data URL did not have correct base64 format.", e);
                                return null;
                            }
                            bitmap = BitmapFactory
                                    .decodeByteArray(data, 0, data.length, opts);
                            imageAssets.updateBitmap(refId, bitmap);
                            return bitmap;
                        }

                        InputStream is;
                        try {
                            // An empty folder raises IllegalStateException, which the IOException
                            // handler below does not catch, so it reaches the caller.
                            if (TextUtils.isEmpty(imageAssets.imagesFolder)) {
                                throw new IllegalStateException("");
                            }
                            is = imageAssets.context.getAssets().open(imageAssets.imagesFolder + filename);
                        } catch (IOException e) {
                            AnimationLogger.error("Unable to open asset.", e);
                            return null;
                        }
                        try {
                            bitmap = BitmapFactory.decodeStream(is, null, opts);
                        } catch (IllegalArgumentException e) {
                            AnimationLogger.error("Unable to decode image.", e);
                            return null;
                        }
                        // File-loaded bitmaps are scaled to the asset's declared width and height
                        // before caching.
                        bitmap = PathUtils.scaleBitmap(bitmap, lottieImageAsset.width, lottieImageAsset.height);
                        imageAssets.updateBitmap(refId, bitmap);
                        return bitmap;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public <T> void setValueCallback(T property, ValueCallback3<T> callback) {
        // The transform sees every property first; only COLOR_FILTER and IMAGE are also kept here,
        // and a null callback removes the stored one.
        transform.applyValueCallback(property, callback);
        if (property == AnimationProperty.COLOR_FILTER) {
            if (callback == null) {
                colorFilter = null;
            } else {
                colorFilter = new CallbackAnimation<>((ValueCallback3<ColorFilter>) callback, null);
            }
        } else if (property == AnimationProperty.IMAGE) {
            if (callback == null) {
                bitmapHolder = null;
            } else {
                bitmapHolder = new CallbackAnimation<>((ValueCallback3<Bitmap>) callback, null);
            }
        }
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.computeBounds(outBounds, parentMatrix, applyParents);
        if (imageAsset != null) {
            float density = PathUtils.getDisplayDensity();
            // Bounds become the asset size times display density, then mapped through the layer's
            // matrix.
            outBounds.set(0, 0, imageAsset.width * density, imageAsset.height * density);
            matrix.mapRect(outBounds);
        }
    }
}
