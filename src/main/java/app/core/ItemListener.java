/*
 * A callback bound to one ItemList whose onResult ignores the provider and layout it is given.
 */
package app.core;

/**
 * Told when one of an ItemList's media sources has a new timeline. The list keeps no refresh
 * listener of its own to pass it to, so the timeline is read again on the list's next snapshot.
 */
public final class ItemListener implements ResultCallback2 {
    public final ItemList itemList;

    public ItemListener(ItemList itemList) {
        this.itemList = itemList;
    }

    /**
     * The empty body drops both arguments; nothing is stored or forwarded.
     */
    @Override
    public void onResult(CoreProvider provider, Layout2 layout) {
    }
}
