/*
 * Lists installed-app entries in a RecyclerView and opens an info screen for a package when its
 * row is tapped. The outer object owns the apps list. The inner adapter and its view holders read
 * that list by position, so any change to it shows up on their next bind or click. Icons are
 * loaded from the package manager on the first bind and then cached on each entry.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.appinfo.AppInfoActivity;
import com.ns.device.info.dashboard.R;

import java.util.ArrayList;
import java.util.List;

public final class AppInfoList {
    public final Context context;
    public final List<String> names;
    /**
     * Starts empty, so the adapter reports zero rows until entries are added. A null element is
     * skipped by both bind and click.
     */
    public ArrayList<AppEntry> apps = new ArrayList<>();
    public AppListAdapter adapter;

    public AppInfoList(Context context, ArrayList<String> names) {
        this.context = context;
        this.names = names;
    }

    /**
     * Holds the data for one row. The icon starts null and is set by the adapter the first time a
     * non-null icon loads.
     */
    public static class AppEntry {
        public String label;
        public String packageName;
        public String summary;
        public Drawable icon;
        public ApplicationInfo info;

        public AppEntry(ApplicationInfo info, String label, String packageName, String summary) {
            this.info = info;
            this.label = label;
            this.packageName = packageName;
            this.summary = summary;
        }
    }

    public class AppListAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View appView = LayoutInflater.from(parent.getContext()).inflate(R.layout.b1, parent, false);
            return new AppViewHolder(appView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppViewHolder appHolder = (AppViewHolder) holder;
            AppEntry app = apps.get(position);

            if (app != null) {
                appHolder.titleView.setText(app.label);
                appHolder.packageView.setText(app.packageName);
                appHolder.detailView.setText(app.summary);
                Drawable drawable = app.icon;

                // Load the icon once and cache it on the entry.
                if (drawable == null) {
                    // The package manager comes from the row's own context, so binding needs no
                    // separate Context.
                    PackageManager pm = appHolder.itemView.getContext().getPackageManager();
                    Drawable icon = app.info.loadIcon(pm);
                    // When loadIcon yields null, the system default icon is shown but nothing is
                    // cached, so the next bind tries to load it again.
                    if (icon == null) {
                        appHolder.iconView.setImageResource(android.R.mipmap.sym_def_app_icon);
                    } else {
                        app.icon = icon;
                        appHolder.iconView.setImageDrawable(icon);
                    }
                } else {
                    appHolder.iconView.setImageDrawable(drawable);
                }
            }
        }

        @Override
        public final int getItemCount() {
            // The count comes directly from the shared list, null elements included.
            return apps.size();
        }

        public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView titleView;
            public TextView packageView;
            public TextView detailView;
            public ImageView iconView;

            public AppViewHolder(View itemView) {
                super(itemView);

                this.titleView = itemView.findViewById(R.id.tx);
                this.packageView = itemView.findViewById(R.id.w6);
                this.detailView = itemView.findViewById(R.id.a7e);
                iconView = itemView.findViewById(com.applovin.sdk.R.id.icon);

                // The holder listens to clicks on the whole row, not on a single child view.
                itemView.setOnClickListener(this);
            }

            @Override
            public final void onClick(View v) {
                // A holder can lose its adapter position, for example while its item is being
                // removed; the tap is then ignored instead of indexing the list with -1.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                AppEntry app = apps.get(position);

                if (app == null) {
                    return;
                }

                // Only the package name is passed, so the launched screen works from that name
                // alone.
                AppInfoActivity.launchForPackage(v.getContext(), app.packageName);
            }
        }
    }
}
