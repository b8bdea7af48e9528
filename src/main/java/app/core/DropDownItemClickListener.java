/*
 * Item click handler for an autocomplete text field's popup list. It replaces the text with the
 * clicked item, forwards the click to the field's own listener and then closes the popup.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

/**
 * A click on a drop-down item puts that item's text in the field, tells the field's own item click
 * listener, and closes the drop-down.
 */
public final class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final TextInputAutoCompleteTextView view;

    public DropDownItemClickListener(TextInputAutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View selectedView, int position, long id) {
        TextInputAutoCompleteTextView view = this.view;
        // A negative position has no item, so the text stays as it is, but the listener is still
        // told and the popup still closes.
        if (position >= 0) {
            TextInputAutoCompleteTextView.replaceText(view, view.getAdapter().getItem(position));
        }
        AdapterView.OnItemClickListener listener = view.getOnItemClickListener();
        if (listener != null) {
            // The field's listener receives the popup's list view as the parent, not the adapter
            // view passed in here.
            listener.onItemClick(view.listPopup.getListView(), selectedView, position, id);
        }
        view.listPopup.dismiss();
    }
}
