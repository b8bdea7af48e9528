// Stand-in for a Mobile Ads SDK internal: the parser of a signal task's response that AdLoader4
// hands to its SignalTaskFactory (its decompiled name was ResponseParser, the name of the fast
// parser's value reader interface). No response arrives here, so it parses none.
package app.core;

public final class AdResponseParser {
}
