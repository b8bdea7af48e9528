/*
 * A tab page whose title comes from app resources and whose fragment is created once and then
 * reused. The fragment shows a RecyclerView whose adapter reads owner.entries, so rows appear only
 * once both owner and entries are set. Each row reuses ActivityList.EntryHolder to show the short
 * class name, the full name, the required permission and the exported flag.
 */
package app.core;

import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.util.List;

/** The services tab of the app details: the package's services sorted by name. */
public class ServiceList implements TabPage {

    public List<ServiceEntry> entries;

    public Fragment fragment;

    @Override
    public String getTitle() {
        return DeviceDashApp.instance.getString(R.string.services_tab);
    }

    @Override
    public Fragment getFragment() {
        // Lazy creation returns the same fragment on every call.
        if (fragment == null) {
            fragment = new ServiceListFragment();
        }
        return fragment;
    }

    public static class ServiceEntry {
        public final ServiceInfo info;
        public final String name;

        public ServiceEntry(ServiceInfo info) {
            this.info = info;
            // Keeps the part after the last dot, so a.b.SyncService becomes SyncService. A name
            // without dots is kept whole, because lastIndexOf returns -1 and substring then starts
            // at 0.
            this.name = info.name.substring(info.name.lastIndexOf('.') + 1);
        }
    }

    public static class ServiceListFragment extends Fragment {

        public ServiceList owner;
        public RecyclerView recyclerView;
        public EntryAdapter adapter;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The view is inflated only once; later calls return the same RecyclerView and
            // adapter.
            if (recyclerView == null) {
                recyclerView = (RecyclerView) inflater.inflate(R.layout.b_, container, false);
                recyclerView.setAdapter(adapter = new EntryAdapter());
            }
            return recyclerView;
        }

        public class EntryAdapter extends RecyclerView.Adapter<ActivityList.EntryHolder> {
            @Override
            public ActivityList.EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ActivityList.EntryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.di, parent, false));
            }

            @Override
            public void onBindViewHolder(ActivityList.EntryHolder holder, int position) {
                // This binding assumes owner and entries are set, which holds because getItemCount
                // reports 0 otherwise.
                ServiceEntry entry = owner.entries.get(position);
                holder.labelView.setText(entry.name);
                holder.nameView.setText(entry.info.name);
                // A missing permission shows as empty text instead of the word null.
                holder.permissionView.setText(entry.info.permission == null ? "" : entry.info.permission);
                holder.exportedView.setText(String.valueOf(entry.info.exported));
            }

            @Override
            public int getItemCount() {
                return owner != null && owner.entries != null ? owner.entries.size() : 0;
            }
        }
    }
}
