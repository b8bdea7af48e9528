// Stand-in for androidx.preference.Preference: a keyed row (title, summary, icon) of a settings list; a tap goes
// to its click listener, a new value goes through its change listener.
package androidx.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.core.PreferenceViewHolder;

public class Preference implements Comparable<Preference> {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static long nextId;

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    /** The list adapter showing this preference. */
    public interface OnPreferenceChangeInternalListener {
        default void onPreferenceChange(Preference preference) {
        }
    }

    public final Context mContext;
    public String mKey;
    public CharSequence mTitle;
    public CharSequence mSummary;
    public Drawable mIcon;
    public int mIconResId;
    public int mLayoutResId;
    public int mWidgetLayoutResId;
    public int mOrder = Integer.MAX_VALUE;
    public boolean mVisible = true;
    public boolean mRequiresKey;
    public PreferenceGroup mParentGroup;
    public OnPreferenceChangeInternalListener mListener;
    public OnPreferenceChangeListener mOnChangeListener;
    public OnPreferenceClickListener mOnClickListener;
    private final long id = nextId++;

    public Preference(Context context, AttributeSet attrs) {
        mContext = context;
        mLayoutResId = context.getResources().getIdentifier("x_preference", "layout", context.getPackageName());
        if (attrs != null) {
            mKey = attrs.getAttributeValue(ANDROID, "key");
            mTitle = text(attrs, "title");
            mSummary = text(attrs, "summary");
            mIconResId = attrs.getAttributeResourceValue(ANDROID, "icon", 0);
            mRequiresKey = mKey != null;
        }
    }

    CharSequence text(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(ANDROID, name, 0);
        return res != 0 ? mContext.getText(res) : attrs.getAttributeValue(ANDROID, name);
    }

    public long getId() {
        return id;
    }

    public String getKey() {
        return mKey;
    }

    public boolean hasKey() {
        return !TextUtils.isEmpty(mKey);
    }

    public void setOrder(int order) {
        if (order != mOrder) {
            mOrder = order;
            notifyChanged();
        }
    }

    public void setTitle(CharSequence title) {
        // Notifies even when the title is unchanged; androidx sets it and notifies only when the
        // new title differs.
        mTitle = title;
        notifyChanged();
    }

    public void setSummary(CharSequence summary) {
        // Likewise notifies for an equal summary, which androidx skips.
        mSummary = summary;
        notifyChanged();
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        mOnChangeListener = listener;
    }

    public boolean callChangeListener(Object newValue) {
        return mOnChangeListener == null || mOnChangeListener.onPreferenceChange(this, newValue);
    }

    public void notifyChanged() {
        if (mListener != null) {
            mListener.onPreferenceChange(this);
        }
    }

    /** Runs the preference's own click action (a switch toggles), then the click listener, as androidx does. */
    public void performClick() {
        // No enabled or selectable check here, and the click listener's return value is ignored;
        // androidx does nothing for a disabled or unselectable preference.
        onClick();
        if (mOnClickListener != null) {
            mOnClickListener.onPreferenceClick(this);
        }
    }

    protected void onClick() {
    }

    public void onBindViewHolder(PreferenceViewHolder holder) {
        View itemView = holder.itemView;
        itemView.setOnClickListener(v -> performClick());
        TextView title = (TextView) holder.findCachedView(android.R.id.title);
        if (title != null) {
            title.setText(mTitle);
            title.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        }
        TextView summary = (TextView) holder.findCachedView(android.R.id.summary);
        if (summary != null) {
            summary.setText(mSummary);
            summary.setVisibility(TextUtils.isEmpty(mSummary) ? View.GONE : View.VISIBLE);
        }
        ImageView icon = (ImageView) holder.findCachedView(android.R.id.icon);
        if (icon != null) {
            if (mIcon == null && mIconResId != 0) {
                mIcon = mContext.getDrawable(mIconResId);
            }
            icon.setImageDrawable(mIcon);
            icon.setVisibility(mIcon == null ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int compareTo(Preference other) {
        // A null title compares as the text "null" here; androidx sorts a null title after any
        // non-null one.
        return mOrder != other.mOrder ? Integer.compare(mOrder, other.mOrder)
                : String.valueOf(mTitle).compareToIgnoreCase(String.valueOf(other.mTitle));
    }

    /** Adds this preference's accessibility information to its row's node; a plain preference adds none. */
    public void onInitializeAccessibilityNodeInfo(app.core.AccessibilityInfo info) {
    }
}
