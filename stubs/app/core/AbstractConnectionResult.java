// Stand-in for a Play services internal: reads the object wrapper a dynamite loader call answers
// with.
package app.core;

import android.os.Parcel;

public final class AbstractConnectionResult {
    private AbstractConnectionResult() {
    }

    /** The wrapper in reply, after which reply is recycled. */
    public static WrappedObject readWrapper(Parcel reply) {
        WrappedObject wrapper = WrappedObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
