/*
 * Marks the owner's clock as suppressed on every click, whichever view was clicked.
 */
package app.core;

import android.view.View;

public final class FlagOnClickListener implements View.OnClickListener {
  public final ViewComponents owner;

  public FlagOnClickListener(ViewComponents owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    owner.clock.suppressed = true;
  }

}
