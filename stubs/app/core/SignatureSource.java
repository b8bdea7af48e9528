// Stand-in for a Mobile Ads SDK internal: the helper the package signature signal is made with; it holds
// nothing.
package app.core;

public final class SignatureSource {
}
