// Stand-in for a Mobile Ads SDK internal: builder of a SetProvider6.
package app.core;

public final class SetProviderBuilder {
}
