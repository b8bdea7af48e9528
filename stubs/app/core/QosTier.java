// Stand-in for the event transport's quality-of-service tier of a log request.
package app.core;

public final class QosTier {
}
