// Stand-in for a Mobile Ads SDK internal: the secondary ad loader of an ad channel.
package app.core;

public final class SecondaryAdLoader {
}
