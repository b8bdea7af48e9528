/*
 * Shows a list of permission entries as expandable cards in a RecyclerView tab. getFragment
 * creates one PermissionsFragment on demand, and the fragment's adapter reads its items through
 * owner.permissions. Each item's expanded flag lives on the item itself, so recycled holders show
 * the right state. Tapping a card header toggles its details, tapping a detail row opens a dialog
 * titled with that row's text, and long-pressing a row copies its text to the clipboard.
 * PermissionInfoItem turns a PermissionInfo into the display strings.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PermissionInfo;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.util.List;

public class PermissionListPage implements TabPage {
    public Fragment fragment;
    /**
     * Shared with the adapter: its size is the item count, and adapter positions index straight
     * into it.
     */
    public List<PermissionInfoItem> permissions;

    /**
     * Gets its context in onAttach and builds its list view only once; the adapter and its click
     * handlers reach all data through owner.
     */
    public static class PermissionsFragment extends Fragment {
        public PermissionsAdapter adapter;
        public Context context;
        public RecyclerView recyclerView;
        /**
         * While owner or its list is null, the adapter reports no items.
         */
        public PermissionListPage owner;

        public class PermissionsAdapter extends RecyclerView.Adapter {

            /**
             * Binds to one card: a header row plus four detail rows. Each detail row is the parent
             * view of its text field, so a tap anywhere on the row counts. Both click and
             * long-click go to this holder.
             */
            public class PermissionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
                public View detailsView;
                public TextView descriptionText;
                public View descriptionRow;
                public TextView fullNameText;
                public TextView groupText;
                public View groupRow;
                public View headerRow;
                public TextView labelText;
                public View labelRow;
                public TextView protectionText;
                public View protectionRow;
                public ImageView expandArrow;
                public TextView shortNameText;

                public PermissionViewHolder(View itemView) {
                    super(itemView);
                    this.detailsView = itemView.findViewById(R.id.jc);
                    this.headerRow = itemView.findViewById(R.id.ne);
                    this.expandArrow = itemView.findViewById(R.id.e6);
                    this.headerRow.setOnClickListener(this);
                    this.headerRow.setOnLongClickListener(this);

                    this.fullNameText = itemView.findViewById(R.id.a5e);
                    this.shortNameText = itemView.findViewById(R.id.a5d);

                    this.labelText = itemView.findViewById(R.id.tx);
                    this.labelRow = (View) this.labelText.getParent();
                    this.labelRow.setOnClickListener(this);
                    this.labelRow.setOnLongClickListener(this);

                    this.descriptionText = itemView.findViewById(R.id.j5);
                    this.descriptionRow = (View) this.descriptionText.getParent();
                    this.descriptionRow.setOnClickListener(this);
                    this.descriptionRow.setOnLongClickListener(this);

                    this.groupText = itemView.findViewById(R.id.n0);
                    this.groupRow = (View) this.groupText.getParent();
                    this.groupRow.setOnClickListener(this);
                    this.groupRow.setOnLongClickListener(this);

                    this.protectionText = itemView.findViewById(R.id.wt);
                    this.protectionRow = (View) this.protectionText.getParent();
                    this.protectionRow.setOnClickListener(this);
                    this.protectionRow.setOnLongClickListener(this);
                }

                @Override
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();
                    // getAdapterPosition is -1 when the holder is not bound to a position, and a
                    // shrunken list could leave it past the end, so both cases are rejected before
                    // indexing.
                    if (adapterPosition >= 0 && adapterPosition < PermissionsFragment.this.owner.permissions.size()) {
                        PermissionInfoItem item = PermissionsFragment.this.owner.permissions.get(adapterPosition);
                        if (v == this.headerRow) {
                            // The arrow and the visibility read the old expanded flag, and only
                            // then is the flag flipped. A collapsed item turns the arrow to 180
                            // degrees, shows its details and becomes expanded; the next tap
                            // reverses all three.
                            this.expandArrow.animate().rotation((float) (!item.expanded ? 180 : 0)).start();
                            this.detailsView.setVisibility(item.expanded ? View.GONE : View.VISIBLE);
                            item.expanded = !item.expanded;
                        } else if (v == this.labelRow) {
                            // The dialog title is a resource string, a separator and the row's
                            // current text; the message is a second resource tied to the same row.
                            StringBuilder builder = new StringBuilder();
                            PermissionListPage.appendString(PermissionsFragment.this.context, R.string.wb, builder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            showDetailDialog(builder.append(this.labelText.getText()).toString(), R.string.ma);
                        } else if (v == this.descriptionRow) {
                            StringBuilder builder = new StringBuilder();
                            PermissionListPage.appendString(PermissionsFragment.this.context, R.string.mj, builder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            showDetailDialog(builder.append(this.descriptionText.getText()).toString(), R.string.m9);
                        } else if (v == this.groupRow) {
                            StringBuilder builder = new StringBuilder();
                            PermissionListPage.appendString(PermissionsFragment.this.context, R.string.mf, builder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            showDetailDialog(builder.append(this.groupText.getText()).toString(), R.string.m_);
                        } else if (v == this.protectionRow) {
                            StringBuilder builder = new StringBuilder();
                            PermissionListPage.appendString(PermissionsFragment.this.context, R.string.yx, builder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            showDetailDialog(builder.append(this.protectionText.getText()).toString(), R.string.mb);
                        }
                    }
                }

                @Override
                public boolean onLongClick(View v) {
                    // Each row copies its own text with an empty clip label, and the header copies
                    // the full permission name. Returning true consumes the event; any other view
                    // returns false.
                    if (v == this.labelRow) {
                        PermissionListPage.copyToClipboard(this.labelText, PermissionsFragment.this.context, "");
                        return true;
                    } else if (v == this.headerRow) {
                        PermissionListPage.copyToClipboard(this.fullNameText, PermissionsFragment.this.context, "");
                        return true;
                    } else if (v == this.groupRow) {
                        PermissionListPage.copyToClipboard(this.groupText, PermissionsFragment.this.context, "");
                        return true;
                    } else if (v == this.protectionRow) {
                        PermissionListPage.copyToClipboard(this.protectionText, PermissionsFragment.this.context, "");
                        return true;
                    } else if (v != this.descriptionRow) {
                        return false;
                    } else {
                        PermissionListPage.copyToClipboard(this.descriptionText, PermissionsFragment.this.context, "");
                        return true;
                    }
                }

                /**
                 * Fills the builder's AlertParams directly: the title as given and the message
                 * resolved from messageId through the params' context. Adds an OK neutral button
                 * with no listener, then calls create.
                 */
                public void showDetailDialog(String title, int messageId) {
                    DialogBuilder builder = new DialogBuilder(PermissionsFragment.this.context);
                    AlertController.AlertParams params = builder.params;
                    params.mTitle = title;
                    params.mMessage = params.mContext.getText(messageId);
                    builder.setNeutralButton(android.R.string.ok, null);
                    builder.create();
                }
            }

            public LayoutInflater inflater;

            public PermissionsAdapter() {
                // Uses the fragment's context, so the adapter must be built after onAttach;
                // onCreateView, where it is built, runs after onAttach.
                this.inflater = LayoutInflater.from(PermissionsFragment.this.context);
            }

            @Override
            public int getItemCount() {
                if (PermissionsFragment.this.owner == null
                        || PermissionsFragment.this.owner.permissions == null) {
                    return 0;
                } else {
                    return PermissionsFragment.this.owner.permissions.size();
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                return new PermissionViewHolder(this.inflater.inflate(R.layout.df, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                PermissionViewHolder viewHolder = (PermissionViewHolder) holder;
                // Every text field passes through DeviceUtils.defaultIfEmpty. Details visibility
                // is reset from item.expanded because a recycled holder may still show a previous
                // item's state.
                PermissionInfoItem item = PermissionsFragment.this.owner.permissions.get(position);
                viewHolder.labelText.setText(DeviceUtils.defaultIfEmpty(item.label));
                viewHolder.fullNameText.setText(DeviceUtils.defaultIfEmpty(item.fullName));
                viewHolder.shortNameText.setText(DeviceUtils.defaultIfEmpty(item.shortName));
                viewHolder.groupText.setText(DeviceUtils.defaultIfEmpty(item.group));
                viewHolder.descriptionText.setText(DeviceUtils.defaultIfEmpty(item.description));
                viewHolder.protectionText.setText(DeviceUtils.defaultIfEmpty(item.protectionLevel));
                viewHolder.detailsView.setVisibility(item.expanded ? View.VISIBLE : View.GONE);

            }

        }

        /**
         * Adds 8 dp of spacing on both sides of every item, above the first item and below the
         * last. With a single item only the first branch runs, so that item gets top spacing
         * alone.
         */
        public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
            public int spacing = DeviceUtils.dpToPx(8.0f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int index = parent.getChildAdapterPosition(view);
                outRect.left = this.spacing;
                outRect.right = this.spacing;
                if (index == 0) {
                    outRect.top = this.spacing;
                } else if (index == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = this.spacing;
                }
            }
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            this.context = context;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The RecyclerView and adapter are made once, and later calls return the same view.
            if (this.recyclerView == null) {
                this.recyclerView = (RecyclerView) inflater.inflate(R.layout.bc, container, false);
                this.adapter = new PermissionsAdapter();
                this.recyclerView.setAdapter(this.adapter);
                this.recyclerView.addItemDecoration(new SpacingItemDecoration());
            }
            return this.recyclerView;
        }
    }


    public static class PermissionInfoItem {
        public String description;
        public String fullName;
        public String group;
        public String label;
        public String protectionLevel;
        public String shortName;
        public boolean expanded;

        public PermissionInfoItem(PermissionInfo info) {
            this.fullName = info.name;
            // 46 is the code of '.', so the short name is the text after the last dot:
            // android.permission.CAMERA gives CAMERA. A name with no dot stays whole because
            // lastIndexOf returns -1.
            this.shortName = this.fullName.substring(this.fullName.lastIndexOf(46) + 1);
            this.group = info.group;
            // From API 28 the base protection and its flags come from separate getters. Earlier
            // versions split protectionLevel with masks 15 (the low four bits, the base) and 65520
            // (the rest, the flags), so 0x12 gives base 2 and flags 0x10.
            if (Build.VERSION.SDK_INT >= 28) {
                this.protectionLevel = DeviceUtils.describeFlags(info.getProtection(), info.getProtectionFlags());
                return;
            }
            this.protectionLevel = DeviceUtils.describeFlags(info.protectionLevel & 15, info.protectionLevel & 65520);
        }
    }

    @Override
    public Fragment getFragment() {
        // Created lazily and then reused, so every call returns the same fragment.
        if (this.fragment == null) {
            this.fragment = new PermissionsFragment();
        }
        return this.fragment;
    }

    /**
     * Appends the resource text and then the separator, in that order.
     */
    public static void appendString(Context context, int id, StringBuilder builder, String separator) {
        builder.append(context.getString(id));
        builder.append(separator);
    }

    /**
     * The copy and its confirmation toast happen only when the system service lookup returns a
     * non-null ClipboardManager; otherwise nothing happens.
     */
    public static void copyToClipboard(TextView source, Context context, String label) {
        String copied = source.getText().toString();
        ClipboardManager clipManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (clipManager != null) {
            clipManager.setPrimaryClip(ClipData.newPlainText(label, copied));
            Toast.makeText(context, R.string.lr, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getTitle() {
        // Reads the title through the app-wide instance, so it works before the fragment has a
        // context.
        return DeviceDashApp.instance.getString(R.string.me);
    }
}
