/*
 * Looks up a StorageManager system service and a public no-argument method on its class, both
 * named by StringDecoder output.
 */
package app.core;

import android.content.Context;
import android.os.storage.StorageManager;

import java.lang.reflect.Method;

public class StorageHelper {
    public Method storageMethod;
    public StorageManager storageManager;

    public StorageHelper(Context context) {
        // A null context leaves both fields null. A failed method lookup prints the stack trace
        // and leaves storageMethod null.
        if (context != null) {
            this.storageManager = (StorageManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));
            try {
                this.storageMethod = this.storageManager.getClass().getMethod(StringDecoder.decode(new byte[]{},new byte[]{}));
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
    }
}
