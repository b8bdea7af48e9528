/*
 * Builds a Bundle of version details for each adapter name listed in a feature flag, using the
 * settings object of the RefreshTask2 it was given. Each name is turned into a RemoteFlagWrapper.
 * Its SDK and adapter versions are stored as strings under "sdk_version" and "adapter_version" in
 * a nested Bundle keyed by that name. The whole result is wrapped in an AdapterVersionsResult.
 */
package app.core;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class AdapterVersionsCallable implements Callable {
    public final RefreshTask2 source;

    public AdapterVersionsCallable(RefreshTask2 refreshTask) {
        this.source = refreshTask;
    }

    @Override
    public final Object call() {
        RefreshTask2 refreshTask = this.source;
        Flag flag = FeatureFlags.flagKey;
        // The flag value is cast to String and split on semicolons, so a null or non-string value
        // throws here, before any adapter is visited.
        List<String> adapterNames = Arrays.asList(((String) Config2.instance.store.read(flag)).split(";"));
        Bundle versions = new Bundle();
        for (String adapterName : adapterNames) {
            RemoteFlagWrapper wrapper;
            Bundle adapterInfo;
            try {
                // A WrappedException3 from create or isEnabled drops that adapter entirely, so it
                // gets no entry in the result, not even an empty one.
                wrapper = refreshTask.settings.create(adapterName, new JSONObject());
                wrapper.isEnabled();
                adapterInfo = new Bundle();
            } catch (WrappedException3 e) {
                continue;
            }
            // Version lookups are best effort; a failing lookup only leaves its key out
            AdInfoHolder sdkVersion = null;
            try {
                sdkVersion = wrapper.delegate.getAdInfo();
            } catch (Throwable ignored) {
            }
            if (sdkVersion != null) {
                adapterInfo.putString("sdk_version", sdkVersion.toString());
            }
            AdInfoHolder adapterVersion = null;
            try {
                adapterVersion = wrapper.delegate.getAdFormat();
            } catch (Throwable ignored) {
            }
            if (adapterVersion != null) {
                adapterInfo.putString("adapter_version", adapterVersion.toString());
            }
            // An adapter whose version lookups both fail still gets an empty Bundle; putBundle
            // replaces any earlier entry with the same name, so a name listed twice keeps only the
            // last pass.
            versions.putBundle(adapterName, adapterInfo);
        }
        return new AdapterVersionsResult(versions);
    }
}
