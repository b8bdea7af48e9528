// Stand-in for a Mobile Ads SDK internal: the payload of a wrapped result.
package app.core;

public final class ResultPayload {
}
