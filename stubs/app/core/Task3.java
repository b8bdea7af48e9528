// Stand-in for a Mobile Ads SDK internal: the labels of the ad loading tasks.
package app.core;

public enum Task3 {
    SIGNALS, RENDERER, REQUEST_PARCEL, GMS_SIGNALS, HTTP, BUILD_URL, PRE_PROCESS, PRELOADED_LOADER, GENERATE_SIGNALS
}
