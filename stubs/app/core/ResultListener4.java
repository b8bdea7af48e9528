package app.core;

import java.util.List;

// Stand-in for a Play Billing internal: told of a billing result and the purchases it reports.
public interface ResultListener4 {
    void onResult(ResponseStatus billingResult, List<Purchase> purchases);
}
