/*
 * Runnable that sends the SDK version and a user identifier to the collector's endpoint. It skips
 * identifiers the collector already lists as reported.
 */
package app.core;

import java.util.LinkedHashMap;

public final class SdkVersionReporter implements Runnable {
    public final String userIdentifier;

    public SdkVersionReporter(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public final void run() {
        String userIdentifier = this.userIdentifier;
        int state = AttachHandler.state;
        MetaCollector metaCollector = ServiceLocator.INSTANCE.threadPools.collector();
        if (!metaCollector.reportedIds.contains(userIdentifier)) {
            // A LinkedHashMap keeps sdkVersion ahead of ue when the request is built.
            LinkedHashMap reportData = new LinkedHashMap<>();
            reportData.put("sdkVersion", metaCollector.sdkVersion);
            reportData.put("ue", userIdentifier);
            metaCollector.send(metaCollector.buildRequest(metaCollector.endpoint, reportData), null);
        }
    }
}
