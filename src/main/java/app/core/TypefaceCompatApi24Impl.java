/*
 * Builds Typeface objects through the platform FontFamily API, reached by reflection. The static
 * block resolves the FontFamily class, its no-argument constructor, addFontWeightStyle and
 * Typeface.createFromFamiliesWithDefault once; if any lookup fails, all four are left null. Both
 * creation methods make a family, get a ByteBuffer for each font, add it with addFontToFamily and
 * turn the family into a typeface with createTypeface. Any failed step returns null rather than a
 * partial typeface.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;


public class TypefaceCompatApi24Impl extends FontLoader {

    private static final String TAG = "TypefaceCompatApi24Impl";
    public static final Class<?> sFontFamilyClass;

    public static final Constructor<?> sFontFamilyCtor;

    public static final Method sAddFontWeightStyle;

    public static final Method sCreateFromFamiliesWithDefault;

    static {
        // Locals gather the results so each static final is assigned exactly once, after the
        // try/catch.
        Class<?> fontFamilyClass = null;
        Constructor<?> fontFamilyCtor = null;
        Method addFontWeightStyle = null;
        Method createFromFamiliesWithDefault = null;
        try {
            fontFamilyClass = Class.forName("android.graphics.FontFamily");
            final Constructor<?> fontFamilyCtorAccessible = fontFamilyClass.getConstructor();
            fontFamilyCtor = fontFamilyCtorAccessible;
            final Method addFontMethod = fontFamilyClass.getMethod("addFontWeightStyle",
                    ByteBuffer.class, int.class, List.class, int.class, boolean.class);
            addFontWeightStyle = addFontMethod;
            createFromFamiliesWithDefault = Typeface.class.getMethod(
                    "createFromFamiliesWithDefault", Array.newInstance(fontFamilyClass, 1).getClass());
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // All four are nulled together, so callers never see only some of them resolved.
            Log.e(TAG, e.getClass().getName(), e);
            fontFamilyClass = null;
            fontFamilyCtor = null;
            addFontWeightStyle = null;
            createFromFamiliesWithDefault = null;
        }
        sFontFamilyCtor = fontFamilyCtor;
        sFontFamilyClass = fontFamilyClass;
        sAddFontWeightStyle = addFontWeightStyle;
        sCreateFromFamiliesWithDefault = createFromFamiliesWithDefault;
    }

    public TypefaceCompatApi24Impl() {
    }

    public static boolean addFontToFamily(Object family, ByteBuffer buffer, int ttcIndex,
                                          int weight, boolean style) {
        try {
            // The List argument is passed as null; an invocation failure becomes false so callers
            // can give up on the whole typeface.
            return (boolean) sAddFontWeightStyle.invoke(family, buffer, ttcIndex, null, weight,
                    style);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    public static Typeface createTypeface(Object family) {
        try {
            // createFromFamiliesWithDefault takes an array of FontFamily, so the single family
            // goes into a one-element array of that runtime type.
            final Object familyArray = Array.newInstance(sFontFamilyClass, 1);
            Array.set(familyArray, 0, family);
            return (Typeface) sCreateFromFamiliesWithDefault.invoke(null, familyArray);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    @Override public Typeface createFromFontInfo(Context context, FontRequestInfo request, Resources resources, int style) {
        Object family = null;
        try {
            // If reflective construction fails, family stays null and the method returns null
            // below.
            family = sFontFamilyCtor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            //Ignored
        }
        // Return null if failed to create a family.
        if (family == null) {
            return null;
        }
        for (FontInfo info : request.fonts) {
            final int id = info.resourceId;
            // Each font resource is copied into a temporary file and mapped read-only; the finally
            // block deletes the file whether the copy or the mapping succeeded or not.
            final File t = ReflectionHelper.getTempFile(context);
            ByteBuffer buffer = null;
            if (t != null) {
                try {
                    if (ReflectionHelper.copyToFile(t, resources, id)) {
                        try (FileInputStream is = new FileInputStream(t)) {
                            FileChannel fileChannel = is.getChannel();
                            final long size = fileChannel.size();
                            buffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, size);
                        } catch (IOException e) {
                            // keep null
                        }
                    }
                } finally {
                    t.delete();
                }
            }
            // One font that could not be copied or mapped fails the whole request.
            if (buffer == null) {
                return null;
            }
            if (!addFontToFamily(family, buffer, info.ttcIndex, info.weight, info.italic)) {
                return null;
            }
        }
        // The style argument is not applied on this path; the family's typeface is returned as
        // created.
        return createTypeface(family);
    }

    @Override
    public Typeface createFromFontFamily(Context context, CancellationSignal cancellationSignal, ImageSpec[] files, int style) {
        Object family = null;
        try {
            family = sFontFamilyCtor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            //Ignored
        }
        if (family == null) {
            return null;
        }
        // Buffers are cached by Uri, so a font listed more than once is mapped only once per call.
        final ArrayMap2<Uri, ByteBuffer> bufferCache = new ArrayMap2<>();
        for (ImageSpec font : files) {
            Uri uri = font.uri;
            ByteBuffer buffer = bufferCache.get(uri);
            if (buffer == null) {
                buffer = ReflectionHelper.mmap(context, cancellationSignal, uri);
                bufferCache.put(uri, buffer);
            }
            if (buffer == null) {
                // A Uri that could not be mapped ends the call with null.
                return null;
            }
            // ImageSpec's width, height and cropped fill the ttcIndex, weight and style arguments
            // of addFontToFamily.
            if (!addFontToFamily(family, buffer, font.width, font.height, font.cropped)) {
                return null;
            }
        }
        Typeface typeface = createTypeface(family);
        if (typeface == null) {
            return null;
        }
        // The requested style is applied on top of the family typeface before it is returned.
        return Typeface.create(typeface, style);
    }
}
