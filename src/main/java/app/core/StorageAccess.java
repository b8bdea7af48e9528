/*
 * Turns path strings into document nodes and handles directory access grants through Android's
 * storage framework. fromPath rewrites a path using decoded tokens and wraps the parsed Uri in a
 * UriPathSource. requestDirectoryAccess starts an activity for a result, carrying a tree node's
 * Uri and grant flags. hasPersistedAccess checks a Uri saved in PrefsHelper.prefs against the
 * app's persisted read grants.
 */
package app.core;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.util.List;

public class StorageAccess {
    static {
        Environment.getExternalStorageDirectory().getPath();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static DocumentNode fromPath(Context con, String content) {
        // Exactly one trailing character is removed when the path ends with the decoded suffix. A
        // path without that ending is left as it is.
        if (content.endsWith(StringDecoder.decode(new byte[] { }, new byte[] { })))
            content = content.substring(0, content.length() - 1);

        // The first decoded token is removed everywhere, and then each occurrence of the second is
        // replaced by the third.
        content = content.replace(
                StringDecoder.decode(new byte[] { }, new byte[] { }),
                ""
            ).replace(
                StringDecoder.decode(new byte[] { }, new byte[] { }),
                StringDecoder.decode(new byte[] { }, new byte[] { })
            );

        // The decoded prefix is joined to the rewritten path before parsing. Nothing here checks
        // that the resulting Uri points at anything.
        final Uri uri = Uri.parse(StringDecoder.decode(new byte[] { }, new byte[] { }) + content);
        return new UriPathSource(null, con, uri);
    }

    public static void requestDirectoryAccess(Activity con, int requestCode) {
        DocumentNode comp = DocumentNode.fromTreeUri(
            con,
            Uri.parse(StringDecoder.decode(new byte[] { }, new byte[] { }))
        );

        Intent intent = new Intent(StringDecoder.decode(new byte[] { }, new byte[] { }));

        // Readable, writable, persistable and valid for the whole subtree
        intent.setFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION |
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION |
            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        );
        // The cast requires fromTreeUri to return a TreeDocumentNode; any other type throws
        // ClassCastException before the intent is sent.
        intent.putExtra(StringDecoder.decode(new byte[] { }, new byte[] { }), ((TreeDocumentNode) comp).uri);
        // The outcome arrives later in the activity's onActivityResult under requestCode; this
        // call does not wait for it.
        con.startActivityForResult(intent, requestCode);
    }
    public static boolean hasPersistedAccess(Context con) {
        if (Build.VERSION_CODES.R > Build.VERSION.SDK_INT) {
            // If API < 30, always indicate having persisted access
            return true;
        }
        ContentResolver resolver = con.getContentResolver();
        List<UriPermission> permissions = resolver.getPersistedUriPermissions();
        // Is uri in preference and has read permission
        String storageAccess = PrefsHelper.prefs.getString(StringDecoder.decode(new byte[] { }, new byte[] { }), null);
        if (TextUtils.isEmpty(storageAccess)) {
            return false;
        }
        // Check if we have that uri in permissions
        for (UriPermission p : permissions) {
            // Uris are matched by exact string equality, so a stored value written in another form
            // won't match. A write grant without read does not count.
            if (p.isReadPermission() && p.getUri().toString().equals(storageAccess)) {
                return true;
            }
        }
        return false;
    }
}
