/*
 * Asynchronous function that resolves a named signals method on the ad service, then maps the
 * given list through UriListMapper on the service's executor.
 */
package app.core;

import java.util.ArrayList;

public final class PublisherSignalsFunction implements ThrowingFunction {
    public final AdService4 service;

    @Override
    public final CallbackFuture apply(Object o) {
        AdService4 adService = service;
        ArrayList list = (ArrayList) o;
        return PendingFutures.transformAsync(adService.resolveMethod("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"),
                new UriListMapper(adService, list), adService.executor);
    }

    public PublisherSignalsFunction(AdService4 service) {
        this.service = service;
    }
}
