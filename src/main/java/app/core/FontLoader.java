/*
 * Base for building Typefaces from streams, resources or font descriptions. selectClosest scores
 * candidates against a requested style, and the two file-based builders write data to a temporary
 * cache file, load it with Typeface.createFromFile and always delete the file. Subclasses supply
 * the font-info and font-family paths.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;


public abstract class FontLoader {
    public interface FontAttributes<T> {
        int getWeight(T entry);

        boolean isItalic(T entry);
    }

    @SuppressLint("BanConcurrentHashMap")
    public ConcurrentHashMap<Long, FontRequestInfo> cache = new ConcurrentHashMap<>();

    /**
     * Bit 0x1 asks for weight 700 (else 400), bit 0x2 asks for italic. For target 700 upright, an
     * entry of 600 italic scores 100*2+1=201 and 700 italic scores 1. Ties keep the earlier entry
     * because the comparison is strict, and an empty array yields null.
     */
    public static <T> T selectClosest(T[] entries, int style, FontAttributes<T> attributes) {
        int weight;
        boolean italic;
        if ((style & 0x1) == 0) {
            weight = 400;
        } else {
            weight = 700;
        }
        if ((style & 0x2) != 0) {
            italic = true;
        } else {
            italic = false;
        }
        int bestScore = Integer.MAX_VALUE;
        T best = null;
        for (T entry : entries) {
            // Weight distance counts twice as much as a slant mismatch.
            int score = Math.abs(attributes.getWeight(entry) - weight) * 2
                    + (attributes.isItalic(entry) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = entry;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Treats each ImageSpec's height as its weight and its cropped flag as italic.
     */
    public ImageSpec selectBestFont(ImageSpec[] fonts, int style) {
        return selectClosest(fonts, style, new FontAttributes<ImageSpec>() {
            @Override
            public final int getWeight(ImageSpec font) {
                return ((ImageSpec) font).height;
            }

            @Override
            public final boolean isItalic(ImageSpec font) {
                return ((ImageSpec) font).cropped;
            }
        });
    }

    /**
     * Returns null if no cache file is available, the copy fails or Typeface creation throws a
     * RuntimeException.
     */
    public Typeface createFromStream(Context context, InputStream stream) {
        File file = ReflectionHelper.getCacheFile(context);
        if (file == null)
            return null;
        try {
            if (!ReflectionHelper.writeStream(file, stream))
                return null;
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs after the Typeface has been built from the path, so the temporary file is
            // removed on every exit path.
            file.delete();
        }
    }

    /**
     * Same flow as createFromStream, but copies the raw resource into the file; the path and style
     * arguments are not used here.
     */
    public Typeface createFromResources(Context context, Resources resources, int resourceId, String path, int style) {
        File file = ReflectionHelper.getCacheFile(context);
        if (file == null)
            return null;
        try {
            if (!ReflectionHelper.writeResource(file, resources, resourceId))
                return null;
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    public abstract Typeface createFromFontInfo(Context context, FontRequestInfo fontInfo, Resources resources, int style);

    public abstract Typeface createFromFontFamily(Context context, CancellationSignal cancellationSignal, ImageSpec[] fonts, int style);
}
