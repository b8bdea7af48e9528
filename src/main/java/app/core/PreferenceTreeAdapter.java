/*
 * Adapts a PreferenceGroup tree to a flat RecyclerView list. Each rebuild, run from the
 * constructor or through rebuildRunnable, detaches the previous preferences, walks the whole tree
 * with addPreferencesRecursive to collect and re-register every preference and record view types,
 * then builds the shown list with flattenPreferences, which applies visibility and expand limits.
 * Item count, ids and binding read that shown list, while onCreateViewHolder turns a view type
 * index back into layouts through viewTypes.
 */
package app.core;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helper {@link RecyclerView.Adapter} for a {@link PreferenceGroup}.
 */
public class PreferenceTreeAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Preference.OnPreferenceChangeInternalListener {
    public PreferenceGroup rootGroup;
    /**
     * Every preference found in the tree, including invisible ones and the contents of same-screen
     * subgroups.
     */
    public List<Preference> visiblePreferences;
    /**
     * What the RecyclerView shows: visible preferences within expand limits plus any expand
     * buttons; positions index this list.
     */
    public List<Preference> displayedPreferences;
    /**
     * Grows only; a view type number is a key's index here, so entries must not be removed or
     * reordered.
     */
    public List<ViewTypeKey> viewTypes;
    public Handler handler;
    public Runnable rebuildRunnable = new Runnable() {
        @Override
        public void run() {
            rebuild();
        }
    };

    public PreferenceTreeAdapter(PreferenceGroup rootGroup) {
        this.rootGroup = rootGroup;
        handler = new Handler();

        this.rootGroup.mListener = this;
        // The lists must exist before rebuild below, which iterates visiblePreferences first.
        visiblePreferences = new ArrayList<>();
        displayedPreferences = new ArrayList<>();
        viewTypes = new ArrayList<>();

        // A PreferenceScreen takes stable ids from its own setting; any other group uses stable
        // ids.
        if (this.rootGroup instanceof PreferenceScreen) {
            setHasStableIds(((PreferenceScreen) rootGroup).mShouldUseGeneratedIds);
        } else {
            setHasStableIds(true);
        }

        rebuild();
    }

    /**
     * Inspects the provided preference screen and returns a flat list of preferences to be displayed.
     */
    public final List<Preference> flattenPreferences(PreferenceGroup group) {
        List<Preference> visibleList = new ArrayList<>();
        List<Preference> ignoredList = new ArrayList<>();

        // Add contents of group
        int visibleCount = 0;
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference p = group.getPreference(i);

            // Invisible preferences are neither listed nor counted toward the expand limit.
            if (!p.mVisible) {
                continue;
            }

            // With a limit of 2 and visible plain children A, B, C: A and B are listed while
            // visibleCount goes from 0 to 2, C goes to ignoredList, visibleCount ends at 3, and
            // the check after the loop adds an expand button, giving A, B, button.
            if (hasExpandLimit(group) && visibleCount >= group.mInitialExpandedChildrenCount) {
                ignoredList.add(p);
            } else {
                visibleList.add(p);
            }

            // Only plain preferences and the children of same-screen subgroups add to
            // visibleCount; a subgroup entry itself never does, and a subgroup on its own screen
            // counts for nothing.
            if (!(p instanceof PreferenceGroup)) {
                visibleCount++;
            } else {
                PreferenceGroup sub = (PreferenceGroup) p;
                if (sub.isOnSameScreenAsChildren()) {
                    // Fail if both this group and the sub-group have a limit set
                    if (hasExpandLimit(group) && hasExpandLimit(sub)) {
                        throw new IllegalStateException("Nesting an expandable group inside of another"
                                + " expandable group is not supported!");
                    }

                    // Add sub-group contents
                    List<Preference> subGroupList = flattenPreferences(sub);
                    for (Preference subP : subGroupList) {
                        if (hasExpandLimit(group) && visibleCount >= group.mInitialExpandedChildrenCount) {
                            ignoredList.add(subP);
                        } else {
                            visibleList.add(subP);
                        }

                        visibleCount++;
                    }
                }
            }
        }

        // If the number of visible preferences surpasses the group's limit, collect the overflow into
        // a control for expanding the list
        if (hasExpandLimit(group) && visibleCount > group.mInitialExpandedChildrenCount) {
            // Hidden preferences are gathered into the button rather than dropped; it is appended
            // last, with a click listener built from this adapter and the group.
            Preference expandButton = new ExpandButtonPreference(
                    group.mContext, ignoredList, group.getId());
            expandButton.mOnClickListener = new PreferenceGroupOwner(this, group);
            visibleList.add(expandButton);
        }

        return visibleList;
    }

    public Preference getPreference(int position) {
        // Out-of-range positions yield null instead of throwing.
        if (position < 0 || position >= getItemCount()) {
            return null;
        }

        return displayedPreferences.get(position);
    }

    @Override
    public int getItemCount() {
        return displayedPreferences.size();
    }

    @Override
    public long getItemId(int position) {
        if (!hasStableIds()) {
            return RecyclerView.NO_ID;
        }

        return getPreference(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        Preference preference = getPreference(position);
        ViewTypeKey key = new ViewTypeKey(preference);

        // indexOf uses ViewTypeKey.equals, so preferences sharing class, layout and widget layout
        // share a type; the first key seen gets 0, the next distinct one 1.
        int viewType = viewTypes.indexOf(key);

        if (viewType == -1) {
            viewType = viewTypes.size();
            viewTypes.add(key);
        }

        return viewType;
    }

    public final void addPreferencesRecursive(List<Preference> visiblePreferences, PreferenceGroup group) {
        synchronized (group) {
            // Sorting runs under the group's lock and reorders the group's own child list before
            // it is walked.
            Collections.sort(group.mPreferences);
        }

        int size = group.getPreferenceCount();
        for (int i = 0; i < size; i++) {
            Preference preference = group.getPreference(i);

            visiblePreferences.add(preference);

            ViewTypeKey key = new ViewTypeKey(preference);
            if (!viewTypes.contains(key)) {
                viewTypes.add(key);
            }

            if (preference instanceof PreferenceGroup) {
                PreferenceGroup innerGroup = (PreferenceGroup) preference;
                if (innerGroup.isOnSameScreenAsChildren()) {
                    addPreferencesRecursive(visiblePreferences, innerGroup);
                }
            }

            // Set after the recursion, so nested preferences are registered before their parent
            // group.
            preference.mListener = this;
        }
    }

    public final boolean hasExpandLimit(PreferenceGroup group) {
        // Integer.MAX_VALUE marks a group with no expand limit.
        return group.mInitialExpandedChildrenCount != Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PreferenceViewHolder vh = (PreferenceViewHolder) holder;

        Preference preference = getPreference(position);
        preference.onBindViewHolder(vh);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewTypeKey key = viewTypes.get(viewType);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The background comes from the theme's selectableItemBackground, falling back to the
        // platform list selector; the TypedArray is recycled once read.
        TypedArray a = parent.getContext().obtainStyledAttributes(null, PreferenceStyleable.BackgroundStyle);
        Drawable background = a.getDrawable(PreferenceStyleable.BackgroundStyle_android_selectableItemBackground);
        if (background == null) {
            background = ResourceCompat.getDrawable(parent.getContext(), android.R.drawable.list_selector_background);
        }
        a.recycle();

        View layout = inflater.inflate(key.layoutResource, parent, false);
        // A background that the inflated layout already has is kept.
        if (layout.getBackground() == null) {
            ViewCompatHelper.setBackground(layout, background);
        }
        ViewGroup widgetFrame = (ViewGroup) layout.findViewById(android.R.id.widget_frame);
        if (widgetFrame != null) {
            // A key without a widget layout hides the frame so it takes no space.
            if (key.widgetLayoutResource != 0) {
                inflater.inflate(key.widgetLayoutResource, widgetFrame);
            } else {
                widgetFrame.setVisibility(View.GONE);
            }
        }
        return new PreferenceViewHolder(layout);
    }

    /**
     * Detaches the previously collected preferences, collects all preferences from the
     * {@link #rootGroup} and its subgroups again and notifies the adapter.
     */
    public void rebuild() {
        // Old preferences are detached first; those still in the tree get the listener back during
        // collection.
        for (Preference preference : visiblePreferences) {
            preference.mListener = null;
        }

        int initialSize = visiblePreferences.size();

        visiblePreferences = new ArrayList<>(initialSize);
        // Collection runs before flattening, so each group is already sorted when
        // flattenPreferences reads it.
        addPreferencesRecursive(visiblePreferences, rootGroup);

        // Construct the flat list of displayed preferences
        displayedPreferences = flattenPreferences(rootGroup);

        notifyDataSetChanged();

        // Each collected entry must be non-null; a null one raises NullPointerException.
        for (Preference preference : visiblePreferences) {
            if (preference == null) {
                throw new NullPointerException();
            }
        }
    }

    /**
     * Identifies a view type by the preference's class name, layout and widget layout.
     */
    public static class ViewTypeKey {
        public int layoutResource;
        public int widgetLayoutResource;
        public String className;

        public ViewTypeKey(Preference p) {
            className = p.getClass().getName();
            layoutResource = p.mLayoutResId;
            widgetLayoutResource = p.mWidgetLayoutResId;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ViewTypeKey)) {
                return false;
            }

            ViewTypeKey other = (ViewTypeKey) o;
            // TextUtils.equals also treats two null class names as equal.
            return layoutResource == other.layoutResource
                    && widgetLayoutResource == other.widgetLayoutResource
                    && TextUtils.equals(className, other.className);
        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals compares, so equal keys hash alike.
            int result = 17;
            result = (31 * result) + layoutResource;
            result = (31 * result) + widgetLayoutResource;
            result = (31 * result) + className.hashCode();
            return result;
        }
    }

}
