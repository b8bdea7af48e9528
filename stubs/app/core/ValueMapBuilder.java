// Stand-in for a Mobile Ads SDK internal: builder of a ValueMap.
package app.core;

public final class ValueMapBuilder {
}
