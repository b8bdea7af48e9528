/*
 * Receives a ResponseStatus and the loaded ItemDetails list together.
 */
package app.core;

import java.util.List;

public interface ItemsCallback {
    void onItemsLoaded(ResponseStatus status, List<ItemDetails> items);
}
