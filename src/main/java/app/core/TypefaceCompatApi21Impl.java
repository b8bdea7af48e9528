/*
 * Builds Typefaces through platform members reached by reflection: the FontFamily class, its
 * no-argument constructor, its addFontWeightStyle method and
 * Typeface.createFromFamiliesWithDefault. ensureReflection looks these up once and caches them in
 * static fields that the other methods read. createFromFontInfo copies each font resource to a
 * temporary file, adds it to one family and turns that family into a Typeface.
 * createFromFontFamily opens the best matching font through a ContentResolver and loads it from
 * its file path, or else from a stream.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceCompatApi21Impl extends FontLoader {
    public static Class<?> familyClass;
    public static Constructor<?> familyConstructor;
    public static Method addFontWeightStyleMethod;
    public static Method createFromFamiliesMethod;
    /**
     * Set once the lookup has been tried, whether or not it succeeded.
     */
    public static boolean initialized;

    public static boolean addFontWeightStyle(Object obj, String str, int i, boolean z) {
        ensureReflection();

        try {
            return ((Boolean)addFontWeightStyleMethod.invoke(obj, str, i, z)).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Checked reflection errors become RuntimeException, which createFromFontInfo catches
            // for each font and turns into null.
            throw new RuntimeException(e);
        }
    }

    public static void ensureReflection() {
        if (initialized) {
            return;
        }

        // Marked before the lookup, so a failed lookup is logged once and not retried, and the
        // cached fields stay null.
        initialized = true;

        Class<?> clazz;
        Constructor constructor;
        Method method;
        Method method1;
        try {
            clazz = Class.forName("android.graphics.FontFamily");
            constructor = clazz.getConstructor();
            method = clazz.getMethod("addFontWeightStyle", String.class, int.class, boolean.class);
            // The parameter type is a FontFamily array, taken from the class of a one-element
            // array instance.
            method1 = Typeface.class.getMethod("createFromFamiliesWithDefault", Array.newInstance(clazz, 1).getClass());
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e("TypefaceCompatApi21Impl", e.getClass().getName(), e);
            method1 = null;
            clazz = null;
            method = null;
            constructor = null;
        }
        familyConstructor = constructor;
        familyClass = clazz;
        addFontWeightStyleMethod = method;
        createFromFamiliesMethod = method1;
    }

    @Override
    public Typeface createFromFontInfo(Context context, FontRequestInfo familyentry, Resources resources, int i) {
        ensureReflection();
        Object family;
        try {
            family = familyConstructor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        FontInfo fontInfos[] = familyentry.fonts;
        int j = fontInfos.length;
        int k = 0;
        // Each font is copied to a fresh temp file and added with its weight and italic flag; a
        // missing temp file, a failed copy, a rejected font or a runtime error makes the whole
        // call return null. With no fonts the loop ends at once and an empty family is used.
        do {
            if (k >= j) {
                break;
            }
            FontInfo fontInfo = fontInfos[k];
            File file = ReflectionHelper.getTempFile(context);
            if (file == null) {
                return null;
            }
            boolean added = false;
            try {
                if (!ReflectionHelper.copyResourceToFile(file, resources, fontInfo.resourceId)) {
                    return null;
                }
                added = addFontWeightStyle(family, file.getPath(), fontInfo.weight, fontInfo.italic);
                if (!added) {
                    return null;
                }
            } catch (RuntimeException e) {
                return null;
            } finally {
                // The temp file is deleted after each attempt, whether it succeeded or not.
                file.delete();
            }
            k++;
        } while (true);
        ensureReflection();
        Typeface typeface;
        try {
            Object familyArray = Array.newInstance(familyClass, 1);
            Array.set(familyArray, 0, family);
            // The method is static, so the receiver is null and the family goes in a one-element
            // array.
            typeface = (Typeface)createFromFamiliesMethod.invoke(null, new Object[] {
                familyArray
            });
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        return typeface;
    }

    @Override
    public Typeface createFromFontFamily(Context context, CancellationSignal cancellationSignal, ImageSpec fonts[], int i) {
        if (fonts.length < 1) {
            return null;
        }
        // selectBestFont picks a font using the style argument; an empty array has already
        // returned null.
        ImageSpec font = selectBestFont(fonts, i);
        ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the descriptor on every return, the stream fallback included;
        // an IOException while opening or reading gives null.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(font.uri, "r", cancellationSignal)) {
            if (descriptor == null) {
                return null;
            }
            File file = null;
            try {
                // Resolves the path behind the descriptor, so fd 42 reads the link
                // /proc/self/fd/42; only a regular file is accepted, and an ErrnoException leaves
                // the file null.
                String s = Os.readlink((new StringBuilder()).append("/proc/self/fd/").append(descriptor.getFd()).toString());
                if (OsConstants.S_ISREG(Os.stat(s).st_mode)) {
                    file = new File(s);
                }
            } catch (ErrnoException e) {
                file = null;
            }
            if (file != null && file.canRead()) {
                return Typeface.createFromFile(file);
            }
            // No readable path behind the descriptor, so read the font through a stream
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                return super.createFromStream(context, stream);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
