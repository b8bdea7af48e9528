// Stand-in for com.nex3z.togglebuttongroup.SingleSelectToggleGroup: a row of checkable children of which one is
// checked; a tap on a child checks it.
package com.nex3z.togglebuttongroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * Extends LinearLayout here, so children sit in one line rather than wrapping as in the library's
 * flow layout.
 */
public class SingleSelectToggleGroup extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SingleSelectToggleGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener listener;

    public SingleSelectToggleGroup(Context context) {
        super(context);
    }

    public SingleSelectToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedId() {
        return checkedId;
    }

    public void check(int id) {
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        setChecked(checkedId, false);
        setChecked(id, true);
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    private void setChecked(int id, boolean checked) {
        View child = id == View.NO_ID ? null : findViewById(id);
        if (child instanceof Checkable) {
            ((Checkable) child).setChecked(checked);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child.getId() == View.NO_ID) {
            child.setId(View.generateViewId());
        }
        child.setOnClickListener(v -> check(v.getId()));
    }
}
