// Stand-in for a Mobile Ads SDK internal: the context object an ODA URL pinger is built with.
package app.core;

public final class Context2 {
}
