// Stand-in for androidx.work.WorkerParameters.
package androidx.work;

import android.net.Network;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class WorkerParameters {

    /** What the system handed a run of work: the content changes that triggered it and its network. */
    public static class RuntimeExtras {
        public List<String> triggeredContentAuthorities = Collections.emptyList();
        public List<Uri> triggeredContentUris = Collections.emptyList();
        public Network network;
    }
}
