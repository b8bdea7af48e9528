/*
 * Builds Typeface objects by driving android.graphics.FontFamily, found by name, through
 * reflection. The constructor resolves the class, its constructor and five methods once. Each
 * create method then follows the same sequence: make a family, add fonts from assets or byte
 * buffers, freeze it, and turn it into a Typeface through a reflected static factory on Typeface.
 * When the members are missing, createFromFontInfo and createFromResources defer to the parent,
 * and createFromFontFamily builds one font with Typeface.Builder. Reflection errors become null or
 * false results instead of exceptions.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


public class FontFamilyTypefaceCompat extends TypefaceCompatApi21Impl {
    /**
     * Either all seven reflected fields are non-null or all are null, because the constructor's
     * catch clears every one of them together.
     */
    public final Class<?> fontFamilyClass;
    public final Constructor<?> fontFamilyConstructor;
    public final Method addAssetMethod;
    public final Method addBufferMethod;
    public final Method freezeMethod;
    public final Method abortCreationMethod;
    public final Method createFromFamiliesMethod2;

    public FontFamilyTypefaceCompat() {
        // Locals are filled first and copied to the final fields at the end, since a final field
        // cannot be assigned in both the try and the catch.
        Class<?> fontFamilyClass;
        Method abortCreation;
        Method freeze;
        Method addBuffer;
        Method addAssetMethod;
        Constructor fontFamilyConstructor;
        Method createMethod;
        try {
        	fontFamilyClass = Class.forName("android.graphics.FontFamily");
            fontFamilyConstructor = fontFamilyClass.getConstructor();
            // The lookups run in order and the first missing member throws, so a late failure also
            // discards members found earlier.
            addAssetMethod = this.getAddAssetManagerMethod(fontFamilyClass);
            addBuffer =  this.getAddBufferMethod(fontFamilyClass);
            freeze =  fontFamilyClass.getMethod("freeze");
            abortCreation =  fontFamilyClass.getMethod("abortCreation");
            createMethod =  this.getCreateFromFamiliesMethod(fontFamilyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e("TypefaceCompatApi26Impl", "Unable to collect necessary methods for class " + e.getClass().getName(), e);
            fontFamilyClass = null;
            abortCreation = null;
	        freeze = null;
	        addBuffer = null;
	        addAssetMethod = null;
	        fontFamilyConstructor = null;
	        createMethod = null;
        }
	    this.fontFamilyClass = fontFamilyClass;
	    this.fontFamilyConstructor = fontFamilyConstructor;
        this.addAssetMethod = addAssetMethod;
        this.addBufferMethod = addBuffer;
        this.freezeMethod = freeze;
        this.abortCreationMethod = abortCreation;
	    this.createFromFamiliesMethod2 = createMethod;
    }

    /**
     * Returns a fresh, empty family, or null when the reflected constructor cannot be invoked;
     * callers treat null as failure.
     */
    private Object newFamilyInstance() {
        try {
            return fontFamilyConstructor.newInstance();
        } catch (IllegalAccessException e) {
            return null;
        } catch (InstantiationException e) {
            return null;
        } catch (InvocationTargetException e) {
            return null;
        }
    }

    /**
     * Calls the reflected asset method with the context's AssetManager and fixed 0 and false for
     * its third and fourth parameters. A reflection failure reports false, the same as a rejected
     * font.
     */
    public final boolean addAsset(Context context, Object family, String fileName, int ttcIndex, int weight, int style, FontVariationAxis[] axes) {
        try {
            return ((Boolean) this.addAssetMethod.invoke(family, context.getAssets(), fileName, 0, Boolean.FALSE, ttcIndex, weight, style, axes)).booleanValue();
        } catch (IllegalAccessException e) {
            return false;
        } catch (InvocationTargetException e) {
            return false;
        }
    }

    /**
     * The factory takes an array, so the one family is wrapped in a single-element array of the
     * reflected family type. The factory is then called statically with -1 for both int arguments.
     */
    public Typeface createTypeface(Object family) {
        try {
            final Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, family);
            return (Typeface) createFromFamiliesMethod2.invoke(null, familyArray, -1, -1);
        } catch (IllegalAccessException e) {
            return null;
        } catch (InvocationTargetException e) {
            return null;
        }
    }

    /**
     * A true result means the family can go to createTypeface; a false result or a reflection
     * error returns false.
     */
    public final boolean freezeFamily(Object familyInstance) {
        try {
            return ((Boolean) this.freezeMethod.invoke(familyInstance)).booleanValue();
        } catch (IllegalAccessException e) {
            return false;
        } catch (InvocationTargetException e) {
            return false;
        }
    }

    /**
     * Reflection errors are ignored here, since abort is only called on paths that already return
     * null.
     */
    public final void abortCreation(Object familyInstance) {
        try {
            this.abortCreationMethod.invoke(familyInstance);
        } catch (IllegalAccessException e) {

        } catch (InvocationTargetException e) {

        }
    }

    /**
     * Checking one field is enough because of the all-or-nothing rule on the reflected fields. The
     * warning is logged on every call that finds them missing.
     */
    public final boolean isAvailable() {
        if (this.addAssetMethod == null) {
            Log.w("TypefaceCompatApi26Impl", "Unable to collect necessary private methods. Fallback to legacy implementation.");
        }

        return this.addAssetMethod != null;
    }

    @Override
    public Typeface createFromFontInfo(Context context, FontRequestInfo fontInfo, Resources resources, int style) {
        if (!this.isAvailable()) {
            // Without the reflected members the parent handles the request unchanged.
            return super.createFromFontInfo(context, fontInfo, resources, style);
        } else {
            Object family = this.newFamilyInstance();
            if (family == null) {
                return null;
            } else {
                // Fonts are added in list order, with italic mapped to 1 or 0. The first rejected
                // font aborts the whole family. An empty list adds nothing and goes straight to
                // freezing.
                for (FontInfo info : fontInfo.fonts) {
                    boolean result = this.addAsset(context, family, info.path, info.ttcIndex, info.weight, info.italic ? 1 : 0, FontVariationAxis.fromFontVariationSettings(info.variationSettings));
                    if (!result) {
                        this.abortCreation(family);
                        return null;
                    }
                }

                // The family must freeze before it can become a Typeface; a failed freeze returns
                // null without aborting.
                return !this.freezeFamily(family) ? null : this.createTypeface(family);
            }
        }
    }

    @Override
    public Typeface createFromFontFamily(Context context, CancellationSignal signal, ImageSpec[] fonts, int style) {
        // An empty array yields null before either strategy runs.
        if (fonts.length < 1) {
            return null;
        } else if (!this.isAvailable()) {
            // This fallback uses only the one font that selectBestFont picks for the requested
            // style, opened read-only with the caller's cancellation signal.
            ImageSpec font = this.selectBestFont(fonts, style);
            ContentResolver resolver = context.getContentResolver();

            try {
                ParcelFileDescriptor pfd = resolver.openFileDescriptor(font.uri, "r", signal);
                if (pfd != null) {
                    Typeface typeface;
                    try {
                        // Weight comes from the font's height field and italic from its cropped
                        // flag.
                        typeface = (new android.graphics.Typeface.Builder(pfd.getFileDescriptor())).setWeight(font.height).setItalic(font.cropped).build();
                    } catch (Throwable e) {
                        // The descriptor is closed before the error propagates. A failure while
                        // closing is attached as suppressed, so the original error is not lost.
                        try {
                            pfd.close();
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }

                        throw e;
                    }

                    pfd.close();
                    return typeface;
                }

                if (pfd != null) {
                    pfd.close();
                }
            } catch (IOException e) {
                // An IOException from opening or closing the descriptor yields null.
                return null;
            }

            return null;
        } else {
            // First pass: each distinct uri of a font with quality 0 is loaded into a buffer once,
            // so a repeated uri is read a single time.
            HashMap map = new HashMap();
            ImageSpec[] uriFonts = fonts;
            int uriCount = fonts.length;

            for (int i = 0; i < uriCount; ++i) {
                ImageSpec font2 = uriFonts[i];
                Uri uri = font2.uri;
                if (font2.quality == 0 && !map.containsKey(uri)) {
                    map.put(uri, ReflectionHelper.loadBuffer(context, signal, uri));
                }
            }

            // A read-only view of the loaded buffers feeds the second pass.
            Map buffers = Collections.unmodifiableMap(map);
            final Object family = this.newFamilyInstance();
            if (family == null) {
                return null;
            } else {
                boolean atLeastOneFont = false;
	            ImageSpec[] bufferFonts = fonts;
                int bufferCount = fonts.length;

                // Second pass: every font whose uri maps to a non-null buffer is added. This
                // includes a font of nonzero quality that shares a uri with a quality-0 font.
                // Example: A and B have quality 0 on u1 and C has quality 1 on u2. The map holds
                // only u1, so A and B are added and C is skipped.
                for (int i = 0; i < bufferCount; ++i) {
                    final ImageSpec font = bufferFonts[i];
                    final ByteBuffer buffer = (ByteBuffer) buffers.get(font.uri);
                    if (buffer != null) {
                        boolean result = false;

                        try {
                            // The arguments follow the reflected addFontFromBuffer signature: the
                            // buffer, the font's width, no variation axes, its height, and 1 or 0
                            // from cropped.
                            result = ((Boolean) addBufferMethod.invoke(family, buffer, font.width, null, font.height, font.cropped ? 1 : 0)).booleanValue();
                        } catch (final InvocationTargetException e) {
                            // Do nothing.
                        } catch (final IllegalAccessException e) {
                            // Do nothing.
                        }
                        // A reflection error leaves result false, so it aborts the family just
                        // like a rejected font.
                        if (!result) {
                            abortCreation(family);
                            return null;
                        }

                        atLeastOneFont = true;
                    }
                }
                // If no font had a buffer the family is empty, so it is aborted and null is
                // returned.
                if (!atLeastOneFont) {
                    abortCreation(family);
                    return null;
                }

                if (!this.freezeFamily(family)) {
                    return null;
                } else {
                    Typeface typeface = this.createTypeface(family);
                    if (typeface == null) {
                        return null;
                    } else {
                        // The family is built with the factory's defaults, so Typeface.create
                        // applies the requested style on top.
                        return Typeface.create(typeface, style);
                    }
                }
            }
        }
    }

    @Override
    public Typeface createFromResources(Context context, Resources resources, int device, String identityHash, int style) {
        if (!this.isAvailable()) {
            return super.createFromResources(context, resources, device, identityHash, style);
        } else {
            final Object family = this.newFamilyInstance();
            if (family == null) {
                return null;
            } else {
                // The identityHash string serves as the asset file name, with ttc index 0, weight
                // and style -1, and no variation axes.
                boolean result = this.addAsset(context, family, identityHash, 0, -1, -1, null);
                if (!result) {
                    abortCreation(family);
                    return null;
                } else {
                    return !this.freezeFamily(family) ? null : createTypeface(family);
                }
            }
        }
    }

    public Method getAddAssetManagerMethod(Class<?> fontFamilyClass) throws NoSuchMethodException {
        return fontFamilyClass.getMethod("addFontFromAssetManager", new Class[]{AssetManager.class, String.class, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, FontVariationAxis[].class});
    }

    public Method getAddBufferMethod(Class<?> fontFamilyClass) throws NoSuchMethodException {
        return fontFamilyClass.getMethod("addFontFromBuffer", new Class[]{ByteBuffer.class, Integer.TYPE, FontVariationAxis[].class, Integer.TYPE, Integer.TYPE});
    }

    public Method getCreateFromFamiliesMethod(Class<?> fontFamilyClass) throws NoSuchMethodException {
        final Class<?> typeClass = Typeface.class;

        // The one-element array exists only to obtain the array class of the family type, which is
        // the factory's first parameter type.
        final Object emptyArray = Array.newInstance(fontFamilyClass, 1);

        // getDeclaredMethod finds the method even if it is not public, and setAccessible lets
        // invoke call it in that case.
        final Method m = typeClass.getDeclaredMethod("createFromFamiliesWithDefault", emptyArray.getClass(), Integer.TYPE, Integer.TYPE);
        m.setAccessible(true);
        return m;
    }
}
