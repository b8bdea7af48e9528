/*
 * Shows device information as one tab page with two expandable sections in a RecyclerView. The
 * page creates its fragment lazily and holds the item lists, which the fragment copies into its
 * sections when its view is built. Tapping an item row opens a dialog built from the item's text,
 * and a long press copies the shown value. InfoItem is Parcelable so items can be passed through a
 * Parcel.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoPage implements TabPage {

    public Fragment fragment;
    public List<InfoItem> primaryItems;
    public List<InfoItem> secondaryItems;
    public List<InfoItem> allItems;

    @Override
    public Fragment getFragment() {
        // The fragment is created on first request and reused afterwards, so every call returns
        // the same instance.
        if (fragment == null) {
            fragment = new InfoListFragment();
        }
        return fragment;
    }

    @Override
    public String getTitle() {
        return DeviceDashApp.instance.getString(R.string.a02);
    }

    /**
     * Lists the parent page's items under two headed sections, and keeps the context from onAttach
     * for inflating views and building dialogs.
     */
    public static class InfoListFragment extends Fragment {

        public Context context;

        /**
         * This must be set before onCreateView runs, otherwise both sections stay empty.
         */
        public DeviceInfoPage parentPage;
        public InfoSectionAdapter sectionAdapter;

        /**
         * Each section keeps its own list instance, so rebuilding the view refills the same lists
         * instead of replacing them.
         */
        public final List<InfoItem> primarySection = new ArrayList<>();
        public final List<InfoItem> secondarySection = new ArrayList<>();

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);

            this.context = context;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
            final RecyclerView recyclerView = (RecyclerView) inflater
                    .inflate(R.layout.bf, container, false);

            // Section order is fixed: index 0 shows primary items and index 1 shows secondary
            // items.
            final List<InfoSection> sections = new ArrayList<>();
            sections.add(0, new InfoSection(getString(R.string.ya), primarySection));
            sections.add(1, new InfoSection(getString(R.string.y_), secondarySection));
            // copy the page's items into the sections
            if (parentPage != null) {
                primarySection.clear();
                // If the page's item lists are still null here, addAll throws a
                // NullPointerException.
                primarySection.addAll(parentPage.primaryItems);
                secondarySection.clear();
                secondarySection.addAll(parentPage.secondaryItems);
            }

            final InfoSectionAdapter adapter = new InfoSectionAdapter(context, sections);
            // Both sections are toggled once before the adapter is attached, so the first layout
            // already shows their set state.
            adapter.toggleGroup(sections.get(0));
            adapter.toggleGroup(sections.get(1));
            sectionAdapter = adapter;

            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new SpacingItemDecoration());

            return recyclerView;
        }

        //
        // --- Adapters ---
        //

        public class InfoSectionAdapter extends ExpandableGroupAdapter {

            /**
             * The inflater comes from the context passed in, and every row view below is created
             * with it.
             */
            public final LayoutInflater inflater;

            public InfoSectionAdapter(Context context, List<InfoSection> sections) {
                super(sections);
                this.inflater = LayoutInflater.from(context);
            }

            @Override
            public void onBindChildViewHolder(ClickListenerViewHolder viewHolder, int groupIndex, ParcelableList group) {
                final AppListFragment.GroupHeaderViewHolder headerViewHolder = (AppListFragment.GroupHeaderViewHolder) viewHolder;
                headerViewHolder.titleView.setText(group.name);
                headerViewHolder.countView.setText(String.valueOf(group.size()));
            }

            @Override
            public void onBindGroupViewHolder(SimpleViewHolder viewHolder, int groupIndex, ParcelableList group, int itemIndex) {
                final InfoItemViewHolder holder = (InfoItemViewHolder) viewHolder;
                holder.item = ((InfoSection) group).items.get(itemIndex);
                holder.valueView.setText(DeviceUtils.defaultIfEmpty(holder.item.name));
            }

            @Override
            public SimpleViewHolder createGroupViewHolder(ViewGroup parent, int viewType) {
                // Item rows and header rows use different layouts, and each layout is paired with
                // its own holder type.
                final View view = inflater.inflate(R.layout.dj, parent, false);
                return new InfoItemViewHolder(view);
            }

            @Override
            public ClickListenerViewHolder createChildViewHolder(ViewGroup parent, int viewType) {
                final View view = inflater.inflate(R.layout.dp, parent, false);
                return new AppListFragment.GroupHeaderViewHolder(view);
            }
        }

        /**
         * Adds 8 dp above the first row and below the last one, leaving the rows in between
         * without extra space.
         */
        public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {

            public SpacingItemDecoration() {
                DeviceUtils.dpToPx(8f);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                final int adapterPosition = parent.getChildAdapterPosition(view);
                final int defSpacing = DeviceUtils.dpToPx(8f);
                // With a single row, position 0 takes this branch, so that row gets top spacing
                // but no bottom spacing.
                if (adapterPosition == 0) {
                    outRect.top = defSpacing;
                }
                else if (adapterPosition == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = DeviceUtils.dpToPx(8f);
                }
            }
        }

        //
        // --- View holders ---
        //

        public class InfoItemViewHolder extends SimpleViewHolder implements View.OnClickListener, View.OnLongClickListener {

            /**
             * Clicks and long clicks are both taken on the root view, and the handlers check the
             * view against it.
             */
            public View root;
            public TextView valueView;

            /**
             * Set on every bind, so the click handlers always act on the item currently shown in
             * this row.
             */
            public InfoItem item;

            public InfoItemViewHolder(View view) {
                super(view);
                root = view.findViewById(R.id.ne);
                root.setOnClickListener(this);
                root.setOnLongClickListener(this);
                valueView = view.findViewById(R.id.a5e);
            }

            @Override
            public void onClick(View view) {
                if (view == root) {
                    // The dialog title joins a string resource, a decoded separator and the item's
                    // text, built in that order.
                    final StringBuilder descBuilder = new StringBuilder();
                    PermissionListPage.appendString(context, R.string.a01,
                            descBuilder, StringCipher.decode(new byte[]{-6, -37}, new byte[]{-64, -5}));
                    final String longDesc = descBuilder.append(item.text).toString();
                    final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                    // The title is written straight into the builder's params rather than through
                    // a setter.
                    builder.params.mTitle = longDesc;
                    builder.setMessage(R.string.a00);
                    builder.setNeutralButton(android.R.string.ok, null);
                    builder.show();
                }
            }

            @Override
            public boolean onLongClick(View view) {
                if (view == root) {
                    // Copies the value text exactly as it is displayed, with an empty clip label.
                    PermissionListPage.copyToClipboard(valueView, context, "");
                    // Returning true consumes the long press, so the click dialog does not open as
                    // well.
                    return true;
                }
                return false;
            }
        }

        //
        // --- Data classes ---
        //

        public static class InfoSection extends ParcelableList<InfoItem> {

            /**
             * Pairs a section name with its item list, and the adapter reads both the name and the
             * size for the header.
             */
            public InfoSection(String name, List<InfoItem> items) {
                super(name, items);
            }
        }

    }

    //
    // --- Parcelable Data class ---
    //

    public static class InfoItem implements Parcelable {

        /**
         * All four fields may be null, and Parcel string reads and writes carry null through.
         */
        public String name;
        public String text;
        public String hint;
        public String detail;

        public InfoItem() {

        }

        /**
         * Fields must be read in the same order writeToParcel writes them: name, text, hint,
         * detail.
         */
        public InfoItem(Parcel parcel) {
            name = parcel.readString();
            text = parcel.readString();
            hint = parcel.readString();
            detail = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(name);
            parcel.writeString(text);
            parcel.writeString(hint);
            parcel.writeString(detail);
        }

        /**
         * Parcelable code looks up this CREATOR field to rebuild items and item arrays from a
         * Parcel.
         */
        public static final Parcelable.Creator<InfoItem> CREATOR = new Parcelable.Creator<InfoItem>() {
            @Override
            public InfoItem createFromParcel(Parcel parcel) {
                return new InfoItem(parcel);
            }

            @Override
            public InfoItem[] newArray(int size) {
                return new InfoItem[size];
            }
        };
    }

}
