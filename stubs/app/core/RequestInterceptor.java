package app.core;

/** Stand-in for the Mobile Ads SDK's request interceptor interface: nothing calls it here. */
public interface RequestInterceptor {
}
