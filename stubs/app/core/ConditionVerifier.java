// Stand-in for a Mobile Ads SDK internal: checks the conditions an ad click is handled under; no
// ad is clicked here.
package app.core;

public final class ConditionVerifier {
}
