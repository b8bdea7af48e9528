/*
 * Maps a file to a small integer type code, then shows either an image preview or a tinted type
 * icon for it in a pair of ImageViews. A static table, built once when the class loads, links
 * decoded lookup strings to codes 0 through 5. getFileType turns a File into one of those codes,
 * into TYPE_FOLDER for a directory, or into TYPE_FILE when the table has no entry. loadFilePreview
 * calls getFileType on the path, hides both views, and then makes exactly one of them visible:
 * codes 0 and 1 go to the preview view through Glide, and every other code picks a drawable for
 * the icon view. isImageFile is a separate suffix test on the name and does not consult the table.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ns.device.info.dashboard.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Has only static members, so callers use it without an instance; the table below is ready before
 * any of its methods can run.
 */
public class FileIconLoader {
    /**
     * Keys are the strings produced by StringDecoder.decode and values are type codes; the static
     * block stores only 0 to 5, so 6 and 7 never come from this map. Lookups go through
     * HashMap.get, so a key must equal the lookup string exactly, case included.
     */
    public static final Map<String, Integer> extensionTypes;
    /**
     * TYPE_FILE is returned only when the table has no entry for the lookup key, and TYPE_FOLDER
     * only for directories; keeping both above 5 stops them from colliding with any table code.
     */
    public static final int TYPE_FILE = 6, TYPE_FOLDER = 7;

    static {
        new SparseArray<>();
        // The map is created before the first put, and the whole block runs once at class
        // initialization, so getFileType always sees a fully filled table.
        extensionTypes = new HashMap<>();
        new HashMap<>();

        // Extension to type code table
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        // HashMap.put replaces any earlier value for an equal key, so if two calls here decode to
        // the same string, the later line's code is the one getFileType returns; reordering lines
        // can therefore change results.
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        // Entries mapped to 2 make loadFilePreview show R.drawable.oc in the icon view.
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        // Entries mapped to 4 make loadFilePreview show R.drawable.l7 in the icon view.
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        // Entries mapped to 0, like those mapped to 1 further down, are the only ones for which
        // loadFilePreview asks Glide to load the file itself into the preview view.
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // These entries add more keys with code 3, which loadFilePreview draws with R.drawable.la,
        // the same as the earlier code 3 keys.
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        // Entries mapped to 1 share the Glide preview path with code 0; loadFilePreview does not
        // treat 0 and 1 differently.
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        extensionTypes.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

    }

    /**
     * Returns true when the file name ends with any of four decoded suffixes. Only the name is
     * checked, using String.endsWith, which is case sensitive; the file need not exist, and its
     * contents are never read.
     */
    public static boolean isImageFile(File file) {
        return file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Checks for a directory first, then derives a lookup key from the name and looks it up in
     * extensionTypes; a miss gives TYPE_FILE. For example, a name whose key maps to 3 returns 3,
     * while a name whose key is absent returns 6.
     */
    public static int getFileType(File file) {
        // Runs before any name test, so a directory returns 7 even if its name would match a table
        // key. File.isDirectory is false for a path that does not exist, so such a path goes on to
        // the name lookup.
        if (file.isDirectory())
            return TYPE_FOLDER;
        // The key is whatever TextHelper.replaceSuffix gives for the full file name and the
        // decoded argument; it is the string that must equal a table key.
        String ext = TextHelper.replaceSuffix(file.getName(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // These three suffix tests override the key from the previous step. endsWith is case
        // sensitive, so a name that differs only in letter case keeps its earlier key.
        if (file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || file.getName().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            // Names ending in any of the three suffixes share this one key, so they all get the
            // code stored for it, or TYPE_FILE if the table lacks it.
            ext = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // get returns null rather than throwing when the key is absent, and the conditional turns
        // that null into TYPE_FILE, so the method never returns null or throws on a miss.
        Integer type = extensionTypes.get(ext);
        return type == null ? TYPE_FILE : type;
    }

    /**
     * Decides what to show from getFileType on a File built from filePath, so the result depends
     * on the name and on whether the path is a directory on disk when this runs. Both views must
     * be non-null; fileIcon receives a tinted drawable and preview receives a Glide load.
     */
    public static void loadFilePreview(Context context, String filePath, ImageView fileIcon, ImageView preview) {

        // Both views are hidden first so a view made visible by an earlier call on the same views
        // does not stay on screen; each branch below then shows exactly one. The icon view keeps
        // its old drawable on the preview path, but it stays invisible.
        fileIcon.setVisibility(View.INVISIBLE);
        preview.setVisibility(View.INVISIBLE);

        // getFileType reads the file system only through isDirectory; for a file path, the code
        // comes from the name alone.
        int type = getFileType(new File(filePath));

        //Load preview
        if (type == 0 || type == 1) {

            // Glide loads filePath into the preview and shows R.drawable.rh as the placeholder
            // until the load finishes. Glide.with(context) ties the request to that context's
            // lifecycle, and the cast to RequestBuilder only lets into be called on the chained
            // builder.
            preview.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(context)
                    .load(filePath)
                    .placeholder(com.ns.device.info.dashboard.R.drawable.rh)).into(preview);

        } else if (type == 2) {

            // Types 2 to 5, folders and the fallback all follow the same steps: fetch one
            // drawable, tint it with the same theme color, set it on fileIcon and show that view.
            // Only the drawable resource differs from branch to branch.
            Drawable drawable = context.getResources().getDrawable(com.ns.device.info.dashboard.R.drawable.oc);
            // The tint color comes from DeviceUtils.getThemeColor for the R.attr.h4 attribute of
            // the given context, so icons follow the current theme rather than a fixed color.
            drawable.setColorFilter(new TintColorFilter(DeviceUtils.getThemeColor(context, R.attr.h4)));
            fileIcon.setImageDrawable(drawable);
            fileIcon.setVisibility(View.VISIBLE);
        } else if (type == 3) {

            // Code 3 branch, using R.drawable.la.
            Drawable drawable = context.getResources().getDrawable(com.ns.device.info.dashboard.R.drawable.la);
            drawable.setColorFilter(new TintColorFilter(DeviceUtils.getThemeColor(context, R.attr.h4)));
            fileIcon.setImageDrawable(drawable);
            fileIcon.setVisibility(View.VISIBLE);
        } else if (type == 4) {

            // Code 4 branch, using R.drawable.l7.
            Drawable drawable = context.getResources().getDrawable(com.ns.device.info.dashboard.R.drawable.l7);
            drawable.setColorFilter(new TintColorFilter(DeviceUtils.getThemeColor(context, R.attr.h4)));
            fileIcon.setImageDrawable(drawable);
            fileIcon.setVisibility(View.VISIBLE);
        } else if (type == 5) {

            // Code 5 branch, using R.drawable.l5.
            Drawable drawable = context.getResources().getDrawable(com.ns.device.info.dashboard.R.drawable.l5);
            drawable.setColorFilter(new TintColorFilter(DeviceUtils.getThemeColor(context, R.attr.h4)));
            fileIcon.setImageDrawable(drawable);
            fileIcon.setVisibility(View.VISIBLE);
        } else if (type == FileIconLoader.TYPE_FOLDER) {

            // Reached only when getFileType saw a directory, since the table never stores 7.
            Drawable drawable = context.getResources().getDrawable(com.ns.device.info.dashboard.R.drawable.ld);
            drawable.setColorFilter(new TintColorFilter(DeviceUtils.getThemeColor(context, R.attr.h4)));
            fileIcon.setImageDrawable(drawable);
            fileIcon.setVisibility(View.VISIBLE);
        } else {

            // Handles TYPE_FILE, which is what a table miss returns, and any code that has no
            // branch of its own, so every input still ends with a visible icon.
            Drawable drawable = context.getResources().getDrawable(com.ns.device.info.dashboard.R.drawable.lt);
            drawable.setColorFilter(new TintColorFilter(DeviceUtils.getThemeColor(context, R.attr.h4)));
            fileIcon.setImageDrawable(drawable);
            fileIcon.setVisibility(View.VISIBLE);
        }

    }

}
