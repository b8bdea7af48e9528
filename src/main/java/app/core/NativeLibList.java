/*
 * Supplies a tab page that lists native libraries. getFragment creates one fragment lazily and
 * reuses it. The fragment's recycler view binds each entry to a row that shows an icon and the
 * name, with the formatted size prefixed by the label when there is one. A row whose entry has a
 * web site opens that site in a viewing activity when clicked. The fragment reads its entries from
 * its own owner field, and a null owner shows no rows.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.util.List;

/**
 * The native libraries tab of the app details: each library with its size and, when known, the
 * project it comes from, its icon and its web site (opened on a click).
 */
public class NativeLibList implements TabPage {

    public List<NativeLibEntry> entries;

    public Fragment fragment;

    @Override
    public String getTitle() {
        return DeviceDashApp.instance.getString(R.string.db);
    }

    @Override
    public Fragment getFragment() {
        // Created on the first request; every later call returns the same instance.
        if (fragment == null) {
            fragment = new NativeLibListFragment();
        }
        return fragment;
    }

    public static class NativeLibEntry {
        public final long size;
        public final String name;
        /**
         * Optional details that are filled in after construction; a null or zero value means none
         * is known.
         */
        public String label;
        public String website;
        public int iconResId;

        public NativeLibEntry(long size, String name) {
            this.size = size;
            this.name = name;
        }
    }

    public static class NativeLibListFragment extends Fragment {

        public List<NativeLibEntry> owner;
        public RecyclerView recyclerView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The recycler view is inflated only once and is reused when the fragment's view is
            // created again.
            if (recyclerView == null) {
                recyclerView = (RecyclerView) inflater.inflate(R.layout.b_, container, false);
                recyclerView.setAdapter(new LibAdapter());
            }
            return recyclerView;
        }

        public class LibAdapter extends RecyclerView.Adapter<LibHolder> {
            @Override
            public LibHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new LibHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.b1, parent, false));
            }

            @Override
            public void onBindViewHolder(LibHolder holder, int position) {
                final NativeLibEntry entry = owner.get(position);
                // Falls back to a default drawable when no icon resource is set, that is when the
                // value is 0.
                holder.iconView.setImageResource(entry.iconResId != 0 ? entry.iconResId : R.drawable.gk);
                holder.nameView.setText(entry.name);
                String size = Formatter.formatFileSize(holder.itemView.getContext(), entry.size);
                // With a label the text is the label, a comma, then the formatted size; without a
                // label it is the size alone.
                holder.infoView.setText(entry.label == null ? size : entry.label + ", " + size);
                // The listener is set to null when there is no web site, because holders are
                // recycled and would otherwise keep the click action of an earlier entry.
                holder.itemView.setOnClickListener(TextUtils.isEmpty(entry.website) ? null : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entry.website)));
                    }
                });
            }

            @Override
            public int getItemCount() {
                // A null owner counts as an empty list instead of failing.
                return owner != null ? owner.size() : 0;
            }
        }
    }

    public static class LibHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView infoView;

        public LibHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.icon);
            nameView = view.findViewById(R.id.tx);
            infoView = view.findViewById(R.id.w6);
        }
    }
}
