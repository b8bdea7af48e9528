// Stand-in for a Mobile Ads SDK internal: a load trace builder.
package app.core;

public final class TraceBuilder {
}
