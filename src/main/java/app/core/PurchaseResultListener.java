/*
 * Callback that receives a response status together with a list of purchases.
 */
package app.core;

import java.util.List;

public interface PurchaseResultListener {
    void onResult(ResponseStatus responseStatus, List<Purchase> list);
}
