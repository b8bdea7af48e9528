package app.core;

import java.util.List;

import app.core.k50;

/**
 * Receives a load's status together with the loaded items.
 */
public interface ItemsCallback {
    void onItemsLoaded(ResponseStatus status, List<k50> items);
}
