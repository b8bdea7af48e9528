// Stand-in for a Mobile Ads SDK internal: the base of a remote ad manager callback.
package app.core;

public abstract class AdManagerStub {
}
