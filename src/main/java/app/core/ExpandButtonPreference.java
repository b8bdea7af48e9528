/*
 * A preference that acts as the expand entry at the end of a collapsed preference list. It shows a
 * down-arrow icon and the expand title. Its summary joins the titles of the hidden top-level
 * preferences. Its id is offset from the given one, and its bound view holder is marked not
 * enabled.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.ArrayList;
import java.util.List;

public final class ExpandButtonPreference extends Preference {

    public long id;

    public ExpandButtonPreference(Context context, List<Preference> preferenceList, long id) {
        super(context, null);

        int expand_button;
        Drawable drawable;
        String string;

        mLayoutResId = LayoutIds.layout;
        expand_button = DrawableIds2.ic_arrow_down_24dp;

        drawable = ResourceCompat.getDrawable(mContext, expand_button);
        // Compares before assigning so notifyChanged fires only on a real change. The resource id
        // is cleared while the drawable is set directly, then restored just after.
        if (mIcon != drawable) {
            mIcon = drawable;
            mIconResId = 0;
            notifyChanged();
        }
        mIconResId = expand_button;
        expand_button = StringResources.expand_button_title;
        string = mContext.getString(expand_button);
        // Null-safe inequality test, so a title that is still null or already equal causes no
        // redraw.
        if ((string == null && mTitle != null) || (string != null && !string.equals(mTitle))) {
            mTitle = string;
            notifyChanged();
        }

        // Order 999 sorts it after preferences with lower order values.
        setOrder(999);
        CharSequence expandedTitle = null;
        List parentList = new ArrayList();
        // Parents must come before their children in the list. A titled group contributes its own
        // title and is added to parentList, so its descendants, including nested groups that join
        // parentList in turn, are skipped. With titles A, B and C, the summary becomes the format
        // applied to (A, B), then to that result and C.
        for (Preference preference : preferenceList) {
            CharSequence charSequence = preference.mTitle;
            boolean preferenceGroup = preference instanceof PreferenceGroup;
            if (preferenceGroup && (!TextUtils.isEmpty(charSequence))) {
                parentList.add((PreferenceGroup) preference);
            }
            if (parentList.contains(preference.mParentGroup)) {
                if (preferenceGroup) {
                    parentList.add((PreferenceGroup) preference);
                }
            } else if (!(TextUtils.isEmpty(charSequence))) {
                if (expandedTitle == null) {
                    expandedTitle = charSequence;
                } else {
                    expandedTitle = mContext.getString(StringResources.summary_collapsed_preference_list, new Object[]{expandedTitle, charSequence});
                }
            }
        }
        setSummary(expandedTitle);
        // An id of 42 becomes 1000042.
        this.id = id + 1000000;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.enabled = false;
    }
}
