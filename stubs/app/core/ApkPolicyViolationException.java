// Stand-in for a Mobile Ads SDK internal: the error reported when flags are read before the
// ads module is initialized.
package app.core;

public final class ApkPolicyViolationException extends Exception {
}
