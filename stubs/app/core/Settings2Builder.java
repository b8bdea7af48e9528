// Stand-in for a Mobile Ads SDK internal: builder of Settings2.
package app.core;

public final class Settings2Builder {
}
