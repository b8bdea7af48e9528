// Stand-in for a Mobile Ads SDK internal: the primary ad loader of an ad channel.
package app.core;

public final class PrimaryAdLoader {
}
