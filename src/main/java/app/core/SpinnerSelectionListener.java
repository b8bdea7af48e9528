/*
 * When the adapter view selects a real position, the owner's drop-down list shows its selection
 * again; position -1 and onNothingSelected do nothing.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
  public final PopupListWindow owner;

  public SpinnerSelectionListener(PopupListWindow popupListWindow) {
    this.owner = popupListWindow;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    if (position != -1) {
      ListPopupWindow listView = this.owner.dropDownList;
      // If the owner has no list set, the selection is ignored.
      if (listView != null) {
        listView.setListSelectionHidden(false);
      }
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
  }
}
