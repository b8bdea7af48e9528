/*
 * Shows a package's activities as a tab page: getTitle reads the tab label from the app's string
 * resources, and getFragment lazily makes one ActivityListFragment that lists entries in a
 * RecyclerView. The fragment's adapter reaches the data only through its owner field, so both
 * owner and owner.entries must be set before any row appears; until then the list reports zero
 * rows. Each row shows the short class name, the full name, the required permission and the
 * exported flag.
 */
package app.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.util.List;

/** The activities tab of the app details: the package's activities sorted by name. */
public class ActivityList implements TabPage {

    /**
     * Read by the adapter on every bind; a null list gives an empty tab, and assigning a new list
     * here does not by itself refresh the RecyclerView.
     */
    public List<ActivityEntry> entries;

    public Fragment fragment;

    @Override
    public String getTitle() {
        return DeviceDashApp.instance.getString(R.string.activities_tab);
    }

    @Override
    public Fragment getFragment() {
        // Created on first call and cached, so every later call returns the same fragment
        // instance.
        if (fragment == null) {
            fragment = new ActivityListFragment();
        }
        return fragment;
    }

    public static class ActivityEntry {
        public final ActivityInfo info;
        public final String name;

        public ActivityEntry(ActivityInfo info) {
            this.info = info;
            // Keeps the text after the last dot, so pkg.ui.MainActivity becomes MainActivity; a
            // name with no dot makes lastIndexOf return -1, so the whole name is kept.
            this.name = info.name.substring(info.name.lastIndexOf('.') + 1);
        }
    }

    public static class ActivityListFragment extends Fragment {

        public ActivityList owner;
        public RecyclerView recyclerView;
        public EntryAdapter adapter;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflated only once and kept in the field, so a recreated view returns the same
            // RecyclerView with the adapter it already has.
            if (recyclerView == null) {
                recyclerView = (RecyclerView) inflater.inflate(R.layout.b_, container, false);
                recyclerView.setAdapter(adapter = new EntryAdapter());
            }
            return recyclerView;
        }

        public class EntryAdapter extends RecyclerView.Adapter<EntryHolder> {
            @Override
            public EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new EntryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.di, parent, false));
            }

            @Override
            public void onBindViewHolder(EntryHolder holder, int position) {
                // position always lies below the size getItemCount reported, and binding happens
                // only when that size is above zero, which needs owner and entries to be non-null.
                ActivityEntry entry = owner.entries.get(position);
                holder.labelView.setText(entry.name);
                holder.nameView.setText(entry.info.name);
                // An activity that needs no permission shows an empty cell instead of the text
                // null.
                holder.permissionView.setText(entry.info.permission == null ? "" : entry.info.permission);
                holder.exportedView.setText(String.valueOf(entry.info.exported));
            }

            @Override
            public int getItemCount() {
                // Zero when the fragment has no owner or the owner has no list yet, so
                // onBindViewHolder is never asked to bind in that state.
                return owner != null && owner.entries != null ? owner.entries.size() : 0;
            }
        }
    }

    public static class EntryHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView labelView;
        public final TextView permissionView;
        public final TextView exportedView;

        public EntryHolder(View view) {
            super(view);
            // Views are looked up once per holder, so binding only sets text; an id missing from
            // the row layout leaves its field null and binding then throws.
            nameView = view.findViewById(R.id.a4q);
            labelView = view.findViewById(R.id.a5_);
            permissionView = view.findViewById(R.id.vs);
            exportedView = view.findViewById(R.id.la);
        }
    }
}
