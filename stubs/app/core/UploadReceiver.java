// Stand-in for the analytics SDK's upload receiver: the components its delayed upload job runs with; no
// measurement service runs in this build, so there are none.
package app.core;

public final class UploadReceiver {
    public static AppComponents receiverClass;

    private UploadReceiver() {
    }
}
