/** Stand-in for a Mobile Ads SDK internal: an empty payload the graph provides. */
package app.core;

public class Payload {
}
