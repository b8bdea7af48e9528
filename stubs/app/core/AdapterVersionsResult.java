package app.core;

import android.os.Bundle;

// Stand-in for a Mobile Ads SDK internal: the adapters' versions, one bundle per adapter name.
public final class AdapterVersionsResult {
    public final Bundle versions;

    public AdapterVersionsResult(Bundle versions) {
        this.versions = versions;
    }
}
