package app.core;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.widget.ImageView;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

public final class ReflectionHelper {

    /** The attribute's int when the XML names it in the android namespace, else the default. */
    public static int getNamedInt(TypedArray array, XmlPullParser parser, String name, int index, int defaultValue) {
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) == null) {
            return defaultValue;
        }
        return array.getInt(index, defaultValue);
    }

    /** The document's display name, or null when it cannot be read. */
    public static String getDisplayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** A bundle of the pairs' values as strings under their keys. */
    public static Bundle toBundle(ResultPair<String, ?>... pairs) {
        Bundle bundle = new Bundle();
        for (ResultPair<String, ?> pair : pairs) {
            bundle.putString(pair.first, pair.second == null ? null : String.valueOf(pair.second));
        }
        return bundle;
    }

    public static void setImageTintListCompat(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }

    public static void setImageTint(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }

    /** The drawable, ready for tinting (no wrapper is needed on the supported API levels). */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setTextAppearance(TextView view, int resId) {
        view.setTextAppearance(resId);
    }

    public static void setOverlapAnchor(PopupWindow popup, boolean overlapAnchor) {
        popup.setOverlapAnchor(overlapAnchor);
    }

    public static void setWindowLayoutType(PopupWindow popup, int layoutType) {
        popup.setWindowLayoutType(layoutType);
    }

    public static String getDocumentName(Context context, Uri uri) {
        return getDisplayName(context, uri);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /** Whether the platform is API 31 (Android 12) or later. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 31;
    }

    /** Whether a device credential (PIN, pattern, password) prompt is being shown for the app; never here. */
    public static boolean isConfirmingDeviceCredential() {
        return false;
    }

    /** A map of the pairs' values under their keys. */
    public static Map<String, Object> mapOf(ResultPair<String, ?>... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (ResultPair<String, ?> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map<String, Object> toMap(ResultPair<String, ?>... pairs) {
        return mapOf(pairs);
    }

    /** A new empty file in the cache directory, or null when none can be made. */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
                // Try the next name.
            }
        }
        return null;
    }

    public static File getCacheFile(Context context) {
        return getTempFile(context);
    }

    /** Copies the stream into the file; false when writing fails. */
    public static boolean writeStream(File file, InputStream stream) {
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies a raw resource into the file; false when reading or writing fails. */
    public static boolean writeResource(File file, Resources resources, int resId) {
        try (InputStream stream = resources.openRawResource(resId)) {
            return writeStream(file, stream);
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }

    public static boolean copyToFile(File file, Resources resources, int resId) {
        return writeResource(file, resources, resId);
    }

    public static boolean copyResourceToFile(File file, Resources resources, int resId) {
        return writeResource(file, resources, resId);
    }

    /** The content at the uri mapped into memory read-only, or null when it cannot be opened. */
    public static ByteBuffer mmap(Context context, CancellationSignal signal, Uri uri) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", signal)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static ByteBuffer loadBuffer(Context context, CancellationSignal signal, Uri uri) {
        return mmap(context, signal, uri);
    }

    /** Appends "SimpleName{identity}" of the object, or "null". */
    public static void appendIdentity(Object object, StringBuilder builder) {
        if (object == null) {
            builder.append("null");
            return;
        }
        String name = object.getClass().getSimpleName();
        builder.append(name.isEmpty() ? object.getClass().getName() : name).append('{')
                .append(Integer.toHexString(System.identityHashCode(object)));
    }

    /** "Class(ParamTypes)" of a constructor, for error messages. */
    public static String describe(Constructor<?> constructor) {
        StringBuilder builder = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            builder.append(i > 0 ? ", " : "").append(types[i].getSimpleName());
        }
        return builder.append(')').toString();
    }

    /** "method Class#name(ParamTypes)" of an accessor, capitalized when it starts a sentence. */
    public static String describeAccessor(Method method, boolean uppercaseFirst) {
        StringBuilder builder = new StringBuilder(uppercaseFirst ? "Method " : "method ")
                .append(method.getDeclaringClass().getName()).append('#').append(method.getName()).append('(');
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            builder.append(i > 0 ? ", " : "").append(types[i].getSimpleName());
        }
        return builder.append(')').toString();
    }

    /** Rethrows an unchecked throwable as it is and wraps a checked one. */
    public static RuntimeException propagate(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        throw new RuntimeException(throwable);
    }

    /** Opens the system screen that confirms the device credential (PIN, pattern or password). */
    public static void launchDeviceCredentialConfirmation(String tag, Activity activity, Bundle info, Runnable onLaunched) {
        if (activity == null) {
            return;
        }
        KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        Intent intent = keyguard == null ? null : keyguard.createConfirmDeviceCredentialIntent(null, null);
        if (intent != null) {
            activity.startActivity(intent);
            if (onLaunched != null) {
                onLaunched.run();
            }
        }
    }

    /** androidx's View.isGone setter: the view is GONE when gone is true, else VISIBLE. */
    public static void setVisible(android.view.View view, boolean gone) {
        view.setVisibility(gone ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
