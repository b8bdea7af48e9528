/*
 * Checks that DDFileProvider serves files through content URIs. A file in the app cache and a file
 * under external Documents each map to a path under a named root, read back byte for byte, and
 * answer an OpenableColumns query with their name and size. FileProviderBase.forAuthority resolves
 * the provider by its manifest authority. write creates the fixture files, and read opens them
 * through the content resolver.
 */
package com.ns.dd.app.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import core.FileProviderBase;

@RunWith(RobolectricTestRunner.class)
public class DDFileProviderTest {
    /** The authority the manifest gives the provider (the one in the code is hidden). */
    private static final String AUTHORITY = "com.ns.device.info.dashboard.fileprovider";

    /** A cached file and an exported document get content URIs under their roots that read back their bytes. */
    @Test
    public void sharedFileReadsBackThroughItsContentUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] bytes = "device report".getBytes();
        File cached = write(new File(app.getCacheDir(), "report.txt"), bytes);
        // The external file is placed under Documents/DeviceInfo so it falls under the provider's
        // documents root.
        File exported = write(new File(Environment.getExternalStorageDirectory(), "Documents/DeviceInfo/report.txt"), bytes);

        Uri uri = FileProviderBase.forAuthority(app, AUTHORITY).getUriForFile(cached);
        // A cache file maps to the root segment "cache" followed by its path relative to the cache
        // directory.
        assertEquals("content://" + AUTHORITY + "/cache/report.txt", uri.toString());
        assertArrayEquals(bytes, read(app, uri));
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            // The query returns one row, and moveToFirst positions the cursor on it before the
            // columns are read.
            cursor.moveToFirst();
            assertEquals("report.txt", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // SIZE equals the number of bytes written: 13 for "device report".
            assertEquals(bytes.length, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
        Uri document = FileProviderBase.forAuthority(app, AUTHORITY).getUriForFile(exported);
        // Only the path is compared here; the Documents directory maps to the segment "documents"
        // followed by the path below it.
        assertEquals("/documents/DeviceInfo/report.txt", document.getPath());
        assertArrayEquals(bytes, read(app, document));

        // The share job asks for the provider under the hidden (empty) authority, which no provider has.
        assertThrows(IllegalArgumentException.class, () -> DDFileProvider.toContentUri(cached));
    }

    private static File write(File file, byte[] bytes) throws Exception {
        // mkdirs creates the missing parent folders, so nested paths like Documents/DeviceInfo can
        // be written.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Reads through the descriptor the provider opens; the stream closes it (closing the
     *  ParcelFileDescriptor itself needs java.io opened to reflection on this JVM). */
    private static byte[] read(Application app, Uri uri) throws Exception {
        ParcelFileDescriptor descriptor = app.getContentResolver().openFileDescriptor(uri, "r");
        try (InputStream in = new FileInputStream(descriptor.getFileDescriptor())) {
            // readAllBytes reads to end of file, so the whole content is compared.
            return in.readAllBytes();
        }
    }
}
