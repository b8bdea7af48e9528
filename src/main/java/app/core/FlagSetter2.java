/*
 * Result callback: on success it marks the delivered value as applied and adds the tag to the
 * owner's store. Failures are ignored.
 */
package app.core;

public final class FlagSetter2 implements ResultListener2 {
    public final TagOwner owner;
    public final String tag;

    public FlagSetter2(TagOwner owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Assumes every success delivers a Value; anything else throws ClassCastException.
        Value value = (Value) obj;
        value.applied = true;
        this.owner.store.add(this.tag);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
