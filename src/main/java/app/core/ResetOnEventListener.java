/*
 * On each result it casts the result to AdAsset, so a result of any other type throws
 * ClassCastException, and clears the owner's import-state pending flag.
 */
package app.core;

import java.util.Map;

public final class ResetOnEventListener implements ResultCallback6 {
  public final ImportOwner owner;

  public ResetOnEventListener(ImportOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onResult(Object result, Map headers) {
    var ad = (AdAsset) result;
    owner.importState.pending = false;
  }
}
