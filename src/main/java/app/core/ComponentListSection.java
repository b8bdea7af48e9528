/*
 * Supplies a tab page that lists app components, given as ActivityInfo entries, in a RecyclerView.
 * The section lazily creates one fragment. The fragment inflates its list once and reuses it when
 * its view is recreated. Its adapter reads rows from the section's items list and shows an empty
 * list until the fragment's section and that list are both set. Each row shows a full name, a
 * short label, the permission and the exported status. Tapping the header expands or collapses a
 * details area, tapping the permission or exported row opens an explanation dialog, and
 * long-pressing the header or the permission row copies text.
 */
package app.core;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.util.List;

public class ComponentListSection implements TabPage {

    public List<ComponentItem> items;

    public Fragment fragment;

    @Override
    public String getTitle() {
        return DeviceDashApp.instance.getString(R.string.hx);
    }

    @Override
    public Fragment getFragment() {
        // Every call returns the same fragment instance once it has been created.
        if (fragment == null) {
            fragment = new ComponentListFragment();
        }
        return fragment;
    }

    public static class ComponentItem {

        public final ActivityInfo info;

        public final String name;

        /**
         * The expanded state lives on the item rather than on the view holder, so it survives view
         * recycling; binding reads it back.
         */
        public boolean selected = false;

        public ComponentItem(ActivityInfo info) {
            // Keeps the text after the last occurrence of the decoded separator; when the
            // separator is absent, lastIndexOf gives -1 and the +1 keeps the whole name.
            this.name = info.name.substring(info.name.lastIndexOf(StringDecoder.decode(new byte[]{80}, new byte[]{})) + 1);
            this.info = info;
        }
    }

    public static class ComponentListFragment extends Fragment {

        public ComponentListSection section;

        public ComponentAdapter adapter;

        public Context context;

        public RecyclerView recyclerView;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // The adapter's inflater and the dialogs use this context, so the adapter must not be
            // constructed before onAttach.
            this.context = context;
        }

        @Override
        public View onCreateView(
                LayoutInflater inflater,
                ViewGroup container,
                Bundle savedInstanceState) {
            // The list is inflated only on the first call and returned again afterwards, so the
            // adapter and decoration are attached only once.
            if (recyclerView == null) {
                recyclerView = (RecyclerView) inflater.inflate(R.layout.b_, container, false);
                recyclerView.setAdapter(adapter = new ComponentAdapter());
                recyclerView.addItemDecoration(new SpacingDecoration());
            }
            return recyclerView;
        }

        public class ComponentAdapter extends RecyclerView.Adapter<ComponentAdapter.ComponentViewHolder> {

            /**
             * This initializer runs when the adapter is constructed and reads the fragment's
             * stored context at that moment.
             */
            public LayoutInflater inflater = LayoutInflater.from(context);

            @Override
            public ComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ComponentViewHolder(inflater.inflate(R.layout.di, parent, false));
            }

            @Override
            public void onBindViewHolder(ComponentViewHolder viewHolder, int position) {
                // Details visibility is set from item.selected on every bind, so a recycled view
                // never keeps another item's expanded state. The label is cut out of the full name
                // the same way as ComponentItem.name, but with its own separator.
                ComponentItem item = section.items.get(position);
                ActivityInfo info = item.info;
                viewHolder.permissionView.setText(DeviceUtils.defaultIfEmpty(info.permission));
                viewHolder.exportedView.setText(DeviceUtils.getStatusText(info.exported));
                viewHolder.nameView.setText(info.name);
                viewHolder.labelView.setText(info.name.substring(info.name.lastIndexOf(StringDecoder.decode(new byte[]{116}, new byte[]{})) + 1));
                viewHolder.detailsView.setVisibility(item.selected ? View.VISIBLE : View.GONE);
            }

            @Override
            public int getItemCount() {
                // Returns 0 while section or its items are null, so the list stays empty instead
                // of binding rows.
                return section != null && section.items != null ? section.items.size() : 0;
            }

            public class ComponentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

                public ImageView icon;

                public View detailsView;

                public View idc;

                public TextView nameView;

                public TextView labelView;

                public View idcValRow;

                public TextView permissionView;

                public View idcEnVer;

                public TextView exportedView;

                /**
                 * The header and the permission row react to both clicks and long-clicks, while
                 * the exported row takes only clicks, so a long-press on it does nothing. Both
                 * rows are found as the parent views of their text fields.
                 */
                public ComponentViewHolder(View view) {
                    super(view);
                    detailsView = view.findViewById(R.id.jc);
                    icon = view.findViewById(R.id.e6);
                    idc = view.findViewById(R.id.ne);
                    idc.setOnClickListener(this);
                    idc.setOnLongClickListener(this);
                    nameView = view.findViewById(R.id.a4q);
                    labelView = view.findViewById(R.id.a5_);
                    permissionView = view.findViewById(R.id.vs);
                    idcValRow = (View) permissionView.getParent();
                    idcValRow.setOnClickListener(this);
                    idcValRow.setOnLongClickListener(this);
                    exportedView = view.findViewById(R.id.la);
                    idcEnVer = (View) exportedView.getParent();
                    idcEnVer.setOnClickListener(this);
                }

                /** Shows a dialog with the given title and message resource. */
                public void showMessageDialog(String title, int message) {
                    // Fills the AlertController params directly, resolving the message resource
                    // through the params' own context.
                    DialogBuilder builder = new DialogBuilder(context);
                    AlertController.AlertParams params = builder.params;
                    params.mTitle = title;
                    params.mMessage = params.mContext.getText(message);
                    builder.setNeutralButton(android.R.string.ok, null);
                    builder.show();
                }

                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder no longer maps to an item, for example while a
                    // change is pending, so the click is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ComponentItem item = section.items.get(getAdapterPosition());
                    // The rotation and visibility follow the old state before it is flipped.
                    // Example: selected false rotates the icon to 180, shows the details and sets
                    // selected to true.
                    if (v == idc) {
                        icon.animate().rotation(item.selected ? 0 : 180).start();
                        detailsView.setVisibility(item.selected ? View.GONE : View.VISIBLE);
                        item.selected = !item.selected;
                    } else if (v == idcValRow) {
                        StringBuilder build = new StringBuilder();
                        // The dialog title is a string resource plus a separator, followed by the
                        // permission text currently shown.
                        PermissionListPage.appendString(context, R.string.zg, build, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        build.append(permissionView.getText());
                        showMessageDialog(build.toString(), R.string.zh);
                    } else if (v == idcEnVer) {
                        StringBuilder build = new StringBuilder();
                        PermissionListPage.appendString(context, R.string.ze, build, StringDecoder.decode(new byte[]{60, 108}, new byte[]{6, 76}));
                        build.append(exportedView.getText());
                        showMessageDialog(build.toString(), R.string.zf);
                    }
                }

                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long-press so no click follows; any other view
                    // returns false.
                    if (v == idcValRow) {
                        PermissionListPage.copyToClipboard(permissionView, context, "");
                        return true;
                    }
                    if (v == idc) {
                        PermissionListPage.copyToClipboard(nameView, context, "");
                        return true;
                    }
                    return false;
                }
            }
        }

        public class SpacingDecoration extends RecyclerView.ItemDecoration {

            /**
             * 8 dp is converted to pixels once for each decoration instance, using the app's
             * display metrics.
             */
            public int spacing =
                    DeviceUtils.dpToPxForMetrics(
                            8.0F, DeviceDashApp.instance.getResources().getDisplayMetrics());

            @Override
            public void getItemOffsets(
                    Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row gets side spacing, but only the first row gets top spacing and only
                // the last gets bottom spacing. Example: with 3 items, position 0 gets a top
                // offset, position 2 a bottom offset and position 1 only side offsets.
                int adapterPosition = parent.getChildAdapterPosition(view);
                outRect.right = spacing;
                outRect.left = spacing;
                if (adapterPosition == 0) {
                    outRect.top = spacing;
                } else if (adapterPosition == adapter.getItemCount() - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
    }
}
