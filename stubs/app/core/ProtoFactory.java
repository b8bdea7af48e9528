/** Stand-in for a Mobile Ads SDK internal: the message type a settings message's repeated field holds (named in its schema). */
package app.core;

public class ProtoFactory {
}
