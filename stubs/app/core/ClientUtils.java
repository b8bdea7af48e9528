// Stand-in for a Mobile Ads SDK internal: the client utilities of the service registry. Its callers
// only read it from the registry; it holds nothing.
package app.core;

public final class ClientUtils {
}
