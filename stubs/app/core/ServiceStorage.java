// Stand-in for a Mobile Ads SDK internal: the storage part a ContextService is made with (built
// fresh for each service); it stores nothing.
package app.core;

public final class ServiceStorage {
}
