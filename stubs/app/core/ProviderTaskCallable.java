// Stand-in for a Mobile Ads SDK internal: runs a provider task.
package app.core;

public final class ProviderTaskCallable {
}
