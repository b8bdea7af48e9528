/** Stand-in for the Mobile Ads SDK's video player handle. */
package app.core;

public interface PlayerHandle {
}
