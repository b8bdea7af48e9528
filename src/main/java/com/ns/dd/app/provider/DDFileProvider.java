/*
 * Turns a File into a shareable Uri: from API 24 it asks the base provider, under a decoded
 * authority, for a content Uri; older releases get a plain file Uri.
 */
package com.ns.dd.app.provider;

import android.net.Uri;
import android.os.Build;

import com.ns.dd.app.DeviceDashApp;

import java.io.File;

import core.FileProviderBase;

import static core.StringDecoder.decode;

public class DDFileProvider extends FileProviderBase {
    public static Uri toContentUri(File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return forAuthority(DeviceDashApp.appContext, decode(new byte[]{}, new byte[]{})).getUriForFile(file);
        }
        return Uri.fromFile(file);
    }
}
