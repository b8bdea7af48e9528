/*
 * Shows a list of ProviderInfo entries as a tab page. The tab creates its fragment lazily and
 * keeps it, and the fragment inflates one RecyclerView whose adapter reads rows straight from the
 * owning tab's providers list. Each row shows a short name and the full class name, and a toggle
 * opens details for authority, exported state and read and write permissions. The expanded state
 * lives on each ProviderItem rather than the view, so it survives recycling. Tapping a detail row
 * opens a dialog explaining that field; long-pressing copies the value. Until owner and providers
 * are set, the list reports zero rows.
 */
package app.core;

import android.content.Context;
import android.content.pm.ProviderInfo;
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

public class ProviderListTab
    implements app.core.TabPage
{

    /**
     * Set from outside; while null, getItemCount returns zero and nothing binds.
     */
    public List<ProviderItem> providers;
    /**
     * Created on the first getFragment call and reused after that.
     */
    public Fragment fragment;

    public ProviderListTab()
    {
    }

    @Override
    public Fragment getFragment()
    {
        // Lazy creation makes repeated calls return the same fragment, so the page keeps its state
        // when the tab is shown again.
        if(fragment == null)
            fragment = new ProviderListFragment();
        return fragment;
    }

    @Override
    public String getTitle()
    {
        // Reads the title through the application-wide instance, so that instance must already
        // exist when the title is first asked for.
        return DeviceDashApp.instance.getString(R.string.lp);
    }

    /**
     * Pairs a ProviderInfo with a derived short name and a per-row expanded flag.
     */
    public static class ProviderItem {
        public final String shortName;

        public final ProviderInfo info;

        /**
         * Starts collapsed; the row toggle flips it, and onBindViewHolder reads it to restore
         * visibility.
         */
        public boolean expanded;

        public ProviderItem(ProviderInfo providerinfo)
        {
            expanded = false;
            // Keeps the text after the last match of the decoded separator; if there is no match,
            // lastIndexOf gives -1, so the substring starts at 0 and the whole name is kept.
            shortName = providerinfo.name.substring(providerinfo.name.lastIndexOf(StringDecoder.decode(new byte[] {
                -11
            }, new byte[] {
            })) + 1);
            info = providerinfo;
        }
    }

    /**
     * Builds the list view once and reuses it when the fragment is asked for its view again.
     */
    public static class ProviderListFragment extends Fragment {

        public RecyclerView recyclerView;
        public ProviderListTab owner;
        /**
         * Captured in onAttach; the adapter's constructor reads it to make its inflater, so the
         * adapter must be created after attachment.
         */
        public Context context;
        public ProviderAdapter adapter;


        @Override
        public void onAttach(Context context)
        {
            super.onAttach(context);
            this.context = context;
        }

        @Override
        public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
        {
            // Inflates only on the first call; later calls return the same view, so the adapter
            // and spacing decoration are never added twice.
            if(recyclerView == null)
            {
                // Inflated with attachToRoot false so the fragment framework can attach the
                // returned view itself.
                recyclerView = (RecyclerView)layoutinflater.inflate(R.layout.bb, viewgroup, false);
                adapter = new ProviderAdapter();
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(new SpacingDecoration());
            }
            return recyclerView;
        }
        public class ProviderAdapter extends RecyclerView.Adapter {
            @Override
            public int getItemCount()
            {
                // Guards against a missing owner or list, so the adapter can be attached before
                // any data arrives.
                if(owner != null && owner.providers != null)
                    return owner.providers.size();
                else
                    return 0;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
            {
                ProviderViewHolder providerviewholder = (ProviderViewHolder) holder;
                // Reads the item by position from the owner's list; this runs only after
                // getItemCount was nonzero, which means owner and providers are set.
                ProviderItem providerItem = owner.providers.get(position);
                ProviderInfo providerinfo = providerItem.info;
                // Authority and both permission fields of a ProviderInfo can be null, so they pass
                // through defaultIfEmpty before being shown.
                providerviewholder.authorityView.setText(DeviceUtils.defaultIfEmpty(providerinfo.authority));
                providerviewholder.exportedView.setText(DeviceUtils.getStatusText(providerinfo.exported));
                providerviewholder.readPermissionView.setText(DeviceUtils.defaultIfEmpty(providerinfo.readPermission));
                providerviewholder.writePermissionView.setText(DeviceUtils.defaultIfEmpty(providerinfo.writePermission));
                providerviewholder.packageNameView.setText(providerinfo.name);
                // Computes the short name again on every bind from its own decoded separator
                // instead of reading ProviderItem.shortName.
                providerviewholder.shortNameView.setText(providerinfo.name.substring(providerinfo.name.lastIndexOf(StringDecoder.decode(new byte[] {
                    106
                }, new byte[] {
                    68, 92
                })) + 1));
                // Visibility is set from the item on every bind because a recycled holder may
                // still show another row's expanded state.
                providerviewholder.detailsContainer.setVisibility(providerItem.expanded ? View.VISIBLE : View.GONE);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType)
            {
                // Uses the inflater made in the constructor from the fragment's context.
                return new ProviderViewHolder(inflater.inflate(R.layout.dh, viewgroup, false));
            }


            public ProviderAdapter()
            {
                // Reads the fragment's context here; creating the adapter before onAttach would
                // give the inflater a null context and fail.
                inflater = LayoutInflater.from(ProviderListFragment.this.context);
            }

            /**
             * Row holder that sends clicks and long clicks on the toggle and detail rows back to
             * its own handlers.
             */
            public class ProviderViewHolder extends RecyclerView.ViewHolder
                implements android.view.View.OnClickListener, android.view.View.OnLongClickListener {
                public TextView packageNameView;
                public TextView shortNameView;
                public View expandToggle;
                public View detailsContainer;
                public TextView authorityView;
                public View authorityRow;
                public TextView exportedView;
                public View exportedRow;
                public TextView readPermissionView;
                public View readPermissionRow;
                public TextView writePermissionView;
                public View writePermissionRow;
                public ImageView expandIcon;

                /**
                 * Writes the title and message straight into the builder's alert params, resolving
                 * the message from its resource id through the params' context; the single OK
                 * button has no listener and only dismisses the dialog.
                 */
                public void showCopyDialog(String title, int message)
                {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                    builder.params.mTitle = title;
                    AlertController.AlertParams params = builder.params;
                    params.mMessage = params.mContext.getText(message);
                    builder.setNeutralButton(android.R.string.ok, null);
                    builder.show();
                }

                @Override
                public void onClick(View view)
                {
                    // Ignores taps while the holder has no adapter position, for example while its
                    // row is being removed.
                    if(getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;
                    ProviderItem provideritem = owner.providers.get(getAdapterPosition());
                    if(view == expandToggle)
                    {
                        // Rotates the icon to 180 when opening and back to 0 when closing, then
                        // flips visibility and the flag together so the next bind shows the same
                        // state.
                        expandIcon.animate().rotation(provideritem.expanded ? 0.0F : 180F).start();
                        detailsContainer.setVisibility(provideritem.expanded ? View.GONE : View.VISIBLE);
                        provideritem.expanded = !provideritem.expanded;
                        return;
                    }
                    // Each detail row builds a dialog title from a label string plus the row's
                    // current value text and shows a matching explanation string as the message.
                    StringBuilder stringbuilder;
                    if(view == authorityRow)
                    {
                        stringbuilder = new StringBuilder();
                        // appendString puts the localized label into the builder; the shown value
                        // is appended after it.
                        PermissionListPage.appendString(context, R.string.yy, stringbuilder, StringDecoder.decode(new byte[0], new byte[0]));
                        showCopyDialog(stringbuilder.append(authorityView.getText()).toString(), R.string.yz);
                        return;
                    }
                    if(view == exportedRow)
                    {
                        stringbuilder = new StringBuilder();
                        PermissionListPage.appendString(context, R.string.z0, stringbuilder, StringDecoder.decode(new byte[0], new byte[0]));
                        showCopyDialog(stringbuilder.append(exportedView.getText()).toString(), R.string.z1);
                        return;
                    }
                    if(view == readPermissionRow)
                    {
                        stringbuilder = new StringBuilder();
                        PermissionListPage.appendString(context, R.string.z2, stringbuilder, StringDecoder.decode(new byte[0], new byte[0]));
                        showCopyDialog(stringbuilder.append(readPermissionView.getText()).toString(), R.string.z3);
                        return;
                    }
                    if(view == writePermissionRow)
                    {
                        stringbuilder = new StringBuilder();
                        PermissionListPage.appendString(context, R.string.z4, stringbuilder, StringDecoder.decode(new byte[0], new byte[] {
                            1, 42
                        }));
                        showCopyDialog(stringbuilder.append(writePermissionView.getText()).toString(), R.string.z5);
                        return;
                    } else
                    {
                        return;
                    }
                }

                @Override
                public boolean onLongClick(View view)
                {
                    // Long-pressing a row copies its shown value; long-pressing the toggle copies
                    // the full class name instead.
                    if(view == authorityRow)
                    {
                        PermissionListPage.copyToClipboard(authorityView, context, "");
                        return true;
                    }
                    if(view == expandToggle)
                    {
                        PermissionListPage.copyToClipboard(packageNameView, context, "");
                        return true;
                    }
                    if(view == readPermissionRow)
                    {
                        PermissionListPage.copyToClipboard(readPermissionView, context, "");
                        return true;
                    }
                    if(view == writePermissionRow)
                    {
                        PermissionListPage.copyToClipboard(writePermissionView, context, "");
                        return true;
                    } else
                    {
                        // Returning false leaves unmatched long clicks unhandled, so the platform
                        // can process them.
                        return false;
                    }
                }

                /**
                 * Finds all views once per holder and registers this holder as the listener on the
                 * toggle and on each detail row.
                 */
                public ProviderViewHolder(View view)
                {
                    super(view);
                    detailsContainer = view.findViewById(R.id.jc);
                    expandToggle = view.findViewById(R.id.ne);
                    expandIcon = view.findViewById(R.id.e6);
                    expandToggle.setOnClickListener(this);
                    expandToggle.setOnLongClickListener(this);
                    packageNameView = view.findViewById(R.id.a4q);
                    shortNameView = view.findViewById(R.id.a5_);
                    authorityView = view.findViewById(R.id.e9);
                    // Each detail row is the direct parent of its value text view, so the layout
                    // must keep that nesting for taps anywhere in the row to reach onClick.
                    authorityRow = (View)authorityView.getParent();
                    authorityRow.setOnClickListener(this);
                    authorityRow.setOnLongClickListener(this);
                    exportedView = view.findViewById(R.id.la);
                    exportedRow = (View)exportedView.getParent();
                    exportedRow.setOnClickListener(this);
                    readPermissionView = view.findViewById(R.id.x_);
                    readPermissionRow = (View)readPermissionView.getParent();
                    readPermissionRow.setOnClickListener(this);
                    writePermissionView = view.findViewById(R.id.a89);
                    writePermissionRow = (View)writePermissionView.getParent();
                    writePermissionRow.setOnClickListener(this);
                }
            }

            /**
             * Set in the adapter's constructor and used by onCreateViewHolder for every new row.
             */
            public LayoutInflater inflater;
        }
        /**
         * Adds side spacing to every row, top spacing to the first row and bottom spacing to the
         * last, so rows are inset from the list edges.
         */
        public class SpacingDecoration extends RecyclerView.ItemDecoration {
            public int spacingPx;

            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView recyclerview, RecyclerView.State state)
            {
                // Can be NO_POSITION (-1) for a view being removed; -1 matches the last-item check
                // only when the adapter holds zero items.
                int position = recyclerview.getChildAdapterPosition(view);
                rect.left = spacingPx;
                rect.right = spacingPx;
                // With one item, position 0 takes the top branch, and the else-if is skipped, so
                // that row gets top spacing but no bottom spacing.
                if(position == 0)
                    rect.top = spacingPx;
                else
                if(position == -1 + adapter.getItemCount())
                    rect.bottom = spacingPx;
            }


            public SpacingDecoration()
            {
                // Converts 8dp to pixels once, using the application's display metrics at
                // construction.
                spacingPx = DeviceUtils.dpToPxForMetrics(8F, DeviceDashApp.instance.getResources().getDisplayMetrics());
            }
        }
    }
}
