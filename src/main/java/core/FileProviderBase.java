/*
 * Serves app files to other apps through content URIs. attachInfo checks the provider's manifest
 * flags and fetches a PathStrategy for its authority; forAuthority parses that strategy once from
 * the paths XML and caches it in a static map. Every request then goes through getFileForUri,
 * which maps a root name and relative path back to a canonical file and rejects results outside
 * the root. getUriForFile does the reverse for callers that build URIs. Inserts and updates are
 * refused; delete removes the file itself.
 */
package core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * A content provider that shares files of the app as content:// URIs. The roots that may be
 * shared come from the XML named by the provider's "android.support.FILE_PROVIDER_PATHS"
 * meta-data (root-path, files-path, cache-path, external-path, external-files-path,
 * external-cache-path); a URI is content://authority/root-name/relative-path.
 */
public class FileProviderBase extends ContentProvider {
    public static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";
    /**
     * Shared by every provider instance in the process and keyed by authority; forAuthority guards
     * it by locking on the map.
     */
    public static final Map<String, PathStrategy> strategies = new HashMap<>();

    /**
     * Set in attachInfo after super.attachInfo has already run onCreate; query, getType, openFile
     * and delete all depend on it.
     */
    public PathStrategy strategy;

    /** Maps files under named roots to URIs of one authority and back. */
    public static class PathStrategy {
        public final String authority;
        public final HashMap<String, File> roots = new HashMap<>();

        public PathStrategy(String authority) {
            this.authority = authority;
        }

        public Uri getUriForFile(File file) {
            String path;
            try {
                // The canonical form resolves '..' and symlinks, so the prefix test below compares
                // it with roots that were also stored canonical.
                path = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            Map.Entry<String, File> best = null;
            for (Map.Entry<String, File> root : roots.entrySet()) {
                String rootPath = root.getValue().getPath();
                if (isUnder(path, rootPath)
                        && (best == null || rootPath.length() > best.getValue().getPath().length())) {
                    best = root;
                }
            }
            if (best == null) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            }
            String rootPath = best.getValue().getPath();
            // A root of "/" already ends in the separator, so only its length is cut; any other
            // root also drops the '/' that follows it.
            String relative = rootPath.endsWith("/") ? path.substring(rootPath.length())
                    : path.substring(rootPath.length() + 1);
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.encode(best.getKey()) + '/' + Uri.encode(relative, "/")).build();
        }

        public File getFileForUri(Uri uri) {
            // The encoded path is split at the first '/' after the leading one: the text before it
            // is the root name and the rest is the relative path, each decoded separately.
            // Example: /imgs/a%20b.png gives root imgs and file a b.png.
            String path = uri.getEncodedPath();
            int split = path.indexOf('/', 1);
            String tag = Uri.decode(path.substring(1, split));
            path = Uri.decode(path.substring(split + 1));
            File root = roots.get(tag);
            if (root == null) {
                throw new IllegalArgumentException("Unable to find configured root for " + uri);
            }
            // A relative path such as ../../x is joined first and then canonicalized, so the check
            // below sees where the file really lands and throws SecurityException when it falls
            // outside the root.
            File file = new File(root, path);
            try {
                file = file.getCanonicalFile();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            if (!isUnder(file.getPath(), root.getPath())) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
            return file;
        }

        /**
         * Appending '/' keeps sibling names with a shared prefix apart: /data/files2/a is not
         * under /data/files, while /data/files and /data/files/a both are.
         */
        public static boolean isUnder(String path, String rootPath) {
            return path.equals(rootPath) || path.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + '/');
        }
    }

    /** The strategy of the provider with this authority, read once from its paths XML. */
    public static PathStrategy forAuthority(Context context, String authority) {
        // A failed parse throws before put, so nothing is cached for that authority and the next
        // call parses again.
        synchronized (strategies) {
            PathStrategy strategy = strategies.get(authority);
            if (strategy == null) {
                try {
                    strategy = parsePathStrategy(context, authority);
                } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
                    throw new IllegalArgumentException("Failed to parse " + META_DATA_FILE_PROVIDER_PATHS + " meta-data", e);
                }
                strategies.put(authority, strategy);
            }
            return strategy;
        }
    }

    public static PathStrategy parsePathStrategy(Context context, String authority)
            throws IOException, org.xmlpull.v1.XmlPullParserException {
        PathStrategy strategy = new PathStrategy(authority);
        // Throws IllegalArgumentException when no provider with this authority is declared, and
        // again below when the provider lacks the paths meta-data.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), META_DATA_FILE_PROVIDER_PATHS);
        if (in == null) {
            throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
        }
        int type;
        // Start tags are read at any depth. A tag outside the six known names leaves target null
        // and is ignored, as is an entry without a name. A later entry with a name already used
        // replaces the earlier root.
        while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = in.getName();
            String name = in.getAttributeValue(null, "name");
            String path = in.getAttributeValue(null, "path");
            File target = null;
            if ("root-path".equals(tag)) {
                target = new File("/");
            } else if ("files-path".equals(tag)) {
                target = context.getFilesDir();
            } else if ("cache-path".equals(tag)) {
                target = context.getCacheDir();
            } else if ("external-path".equals(tag)) {
                target = Environment.getExternalStorageDirectory();
            } else if ("external-files-path".equals(tag)) {
                // getExternalFilesDir and getExternalCacheDir return null when external storage is
                // unavailable; that entry is then skipped instead of failing the parse.
                target = context.getExternalFilesDir(null);
            } else if ("external-cache-path".equals(tag)) {
                target = context.getExternalCacheDir();
            }
            if (target != null && !TextUtils.isEmpty(name)) {
                // The optional path attribute is taken relative to the chosen directory; for
                // example, files-path with path="images/" gives filesDir/images.
                File root = path == null ? target : new File(target, path);
                strategy.roots.put(name, root.getCanonicalFile());
            }
        }
        return strategy;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // A provider declared exported, or declared without grantUriPermissions, throws
        // SecurityException during attach.
        if (info.exported) {
            throw new SecurityException("Provider must not be exported");
        }
        if (!info.grantUriPermissions) {
            throw new SecurityException("Provider must grant uri permissions");
        }
        // The authority attribute may list several authorities separated by ';'; only the first
        // one keys the strategy.
        strategy = forAuthority(context, info.authority.split(";")[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection, its arguments and the sort order are ignored, and the cursor always holds
        // exactly one row. Requested columns other than the display name and size stay null in
        // that row.
        File file = strategy.getFileForUri(uri);
        if (projection == null) {
            projection = new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        }
        MatrixCursor cursor = new MatrixCursor(projection, 1);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(projection[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(projection[i])) {
                row[i] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = strategy.getFileForUri(uri);
        // The extension is everything after the last dot, so report.pdf gives pdf. A name with no
        // dot, or an extension the map does not know, falls back to application/octet-stream.
        int dot = file.getName().lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(dot + 1));
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // ParcelFileDescriptor parses the mode string, such as "r" or "rw"; opening a missing file
        // for reading throws FileNotFoundException.
        return ParcelFileDescriptor.open(strategy.getFileForUri(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes the file behind the URI and reports 1 when File.delete succeeded, 0 otherwise.
        return strategy.getFileForUri(uri).delete() ? 1 : 0;
    }
}
