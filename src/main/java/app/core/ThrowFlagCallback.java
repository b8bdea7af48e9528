/*
 * On success, marks the given Value as having throws and records the tag in the owner's store.
 * Failures are ignored.
 */
package app.core;

public final class ThrowFlagCallback implements ResultListener2 {
    public ThrowFlagCallback(final TagOwner owner, final String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void onSuccess(final Object state) {
        ((Value) state).hasThrows = true;
        owner.store.add(tag);
    }

    @Override
    public final void onFailure(final Throwable t) {
    }

    public final TagOwner owner;
    public final String tag;
}
