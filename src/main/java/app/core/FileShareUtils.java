/*
 * Helpers that hand device-dashboard output to other apps and write it to shared storage. The
 * sharing methods wrap a path or content Uri in an Intent, open a system chooser, and show a toast
 * when no app can take it. Paths are turned into content Uris by DDFileProvider first.
 * writeTextFile and saveDrawableAsPng write to storage and report back by posting work that wraps
 * the given Action2 to the main thread. The key and file-name builders join a device model and a
 * byte count into a string.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.provider.DDFileProvider;
import com.ns.device.info.dashboard.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

public class FileShareUtils {
    /**
     * All four locations sit under the public Documents directory and are fixed when the class is
     * first loaded; cacheDir is the folder writeTextFile writes into.
     */
    public static final File exportFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final File cacheDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final File logFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final File backupFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Passes the Uri on without converting it and uses chooser title a3c. If no activity can
     * handle the chooser, the ActivityNotFoundException is caught and toast o2 is shown instead,
     * so callers never see it.
     */
    public static void shareUri(Context context, Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        shareIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        shareIntent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.a3c)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.o2, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends a decoded separator and the number to the name, and Messages.complete finishes the
     * string; fileNameOf feeds it a tab's model and totalBytes.
     */
    public static String buildFileName(String str, long l) {
        StringBuilder builder = Messages.newBuilder(str).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(l);
        return Messages.complete(new byte[]{}, new byte[]{}, builder);
    }

    /**
     * Same flow as shareUri, except the raw path is first turned into a content Uri by
     * DDFileProvider and the chooser title is a3d.
     */
    public static void shareFile(Context context, String path) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        shareIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), DDFileProvider.toContentUri(new File(path)));
        shareIntent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.a3d)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.o2, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Differs from shareFile only in the decoded action, extra key and type it sets and in chooser
     * title a3g.
     */
    public static void sendFile(Context context, String path) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), DDFileProvider.toContentUri(new File(path)));
        sendIntent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.a3g)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.o2, Toast.LENGTH_SHORT).show();
        }
    }

    public static String cacheKeyOf(DeviceInfoTab deviceInfo) {
        return buildCacheKey(deviceInfo.model, deviceInfo.totalBytes);
    }

    /**
     * Returns at once while the file work runs on a ThreadUtils2 worker. Each outcome posts one
     * task to the main thread: DirectoryUnavailableTask when cacheDir cannot be made,
     * DeleteFailedTask when an old file cannot be removed, and WriteCompleteTask otherwise.
     */
    public static void writeTextFile(final String content, final String fileName, final Action2 callback) {
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                if (!FileUtils.ensureDirectory(cacheDir)) {
                    ThreadUtils2.runOnMainThread(new DirectoryUnavailableTask(callback));
                    return;
                }
                File file = new File(cacheDir, fileName);
                // An existing file must be removed before it is rewritten
                if (file.exists() && !file.delete()) {
                    ThreadUtils2.runOnMainThread(new DeleteFailedTask(callback));
                    return;
                }
                PrintWriter writer = null;
                try {
                    writer = new PrintWriter(file.getPath());
                    writer.print(content);
                    ThreadUtils2.runOnMainThread(new WriteCompleteTask(callback));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // An unopenable path lands here, and after the stack trace is logged the
                    // callback still receives WriteCompleteTask.
                    ThreadUtils2.runOnMainThread(new WriteCompleteTask(callback));
                } finally {
                    // Closing flushes the PrintWriter's buffered text and releases the file, on
                    // both the success path and the exception path.
                    if (writer != null) {
                        writer.close();
                    }
                }
            }
        });
    }

    public static String tempKeyOf(DeviceInfoTab deviceInfo) {
        return buildTempKey(deviceInfo.model, deviceInfo.totalBytes);
    }

    /**
     * Converts the drawable and writes the PNG on the calling thread. Every exit, whether a null
     * bitmap, a null uri, an IOException or success, ends by posting callback.execute() to the
     * main thread, so callers get exactly one callback and no error value.
     */
    public static void saveDrawableAsPng(Drawable drawable, Uri uri, final Action2 callback) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap == null) {
                ThreadUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.execute();
                    }
                });
                return;
            }
        } else {
            // Render non-bitmap drawables into a bitmap of at least 1x1 pixels
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // A drawable without a fixed size reports -1, as ColorDrawable does. With width -1 and
            // height 48 the bitmap becomes 1x48, because createBitmap rejects sizes of zero or
            // less.
            if (intrinsicWidth <= 0) {
                intrinsicWidth = 1;
            }
            if (intrinsicHeight <= 0) {
                intrinsicHeight = 1;
            }
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // mutate keeps setBounds from affecting other drawables that share this one's constant
            // state.
            Drawable mutated = drawable.mutate();
            mutated.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            mutated.draw(canvas);
        }
        if (uri == null) {
            ThreadUtils2.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.execute();
                }
            });
            return;
        }
        OutputStream stream = null;
        try {
            stream = DeviceDashApp.instance.getContentResolver().openOutputStream(uri);
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not compress or flush threw, so the stream is released on both
            // paths.
            FileUtils.closeQuietly(stream);
        }
        ThreadUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                callback.execute();
            }
        });
    }

    /**
     * Built the same way as buildFileName; cacheKeyOf passes the tab's totalBytes as ramSize.
     */
    public static String buildCacheKey(String deviceModel, long ramSize) {
        StringBuilder builder = Messages.newBuilder(deviceModel).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ramSize);
        return Messages.complete(new byte[]{}, new byte[]{}, builder);
    }

    /**
     * Built the same way as buildCacheKey; tempKeyOf supplies the tab's model and totalBytes.
     */
    public static String buildTempKey(String deviceModel, long ramSize) {
        StringBuilder builder = Messages.newBuilder(deviceModel).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ramSize);
        return Messages.complete(new byte[]{}, new byte[]{}, builder);
    }

    /**
     * Reuses shareUri after the path is converted, so it gets the a3c chooser title and the same
     * toast fallback.
     */
    public static void shareImageFile(Context context, String path) {
        Uri uri = DDFileProvider.toContentUri(new File(path));
        shareUri(context, uri);
    }

    public static String fileNameOf(DeviceInfoTab deviceInfo) {
        return buildFileName(deviceInfo.model, deviceInfo.totalBytes);
    }

    /**
     * Implementers supply progress reporting, a cancellation query and a completion hook, and the
     * default methods below route into these three.
     */
    public interface ExportListener {
        void onProgress(long downloaded, long total);
        boolean isCancelled();
        void onComplete();

        // The other names the copy task's callbacks use: a failed or missing copy ends the export like a
        // finished one, and progress is reported as is.
        default void cancel() {
            onComplete();
        }

        default void signal() {
            onComplete();
        }

        default void notifyProgress(long downloaded, long total) {
            onProgress(downloaded, total);
        }
    }
}
