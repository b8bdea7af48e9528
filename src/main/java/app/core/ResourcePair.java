/*
 * Pairs a resource owner with its storage settings; isProtected reports whether those settings are
 * ready.
 */
package app.core;

public class ResourcePair {
    public final ResourceOwner owner;
    public final StorageSettings policy;

    public ResourcePair(ResourceOwner owner, StorageSettings policy) {
        this.owner = owner;
        this.policy = policy;
    }

    public final boolean isProtected() {
        return this.policy.isReady();
    }
}
