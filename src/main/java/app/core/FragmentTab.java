/*
 * Tab page whose fragment lists Item entries, each row showing its text and a status line built
 * from its selected flag. FragmentTab creates one ListFragment lazily, and the fragment reads the
 * item list through its owner field at bind time. onAttach stores the Context that ItemAdapter
 * needs for its inflater, and onCreateView builds the RecyclerView once. Each row opens a dialog
 * on click and copies its title on long click.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.util.List;

import app.core.jd7;

public class FragmentTab
implements TabPage {
    public List<Item> items;
    public Fragment fragment;

    @Override
    public Fragment getFragment() {
        // The same fragment is returned on every call, so its state survives repeated lookups.
        if (this.fragment == null) {
            this.fragment = new ListFragment();
        }
        return this.fragment;
    }

    @Override
    public String getTitle() {
        // The title is resolved on each call from the app's resources.
        return DeviceDashApp.instance.getString(R.string.q8);
    }

    public static class Item {
        public boolean selected;
        public String text;
    }

    public static class ListFragment
    extends Fragment {
        public FragmentTab owner;
        public RecyclerView recyclerView;
        public Context context;
        public ItemAdapter adapter;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            this.context = context;
        }

        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            // The RecyclerView is kept, so later calls return the same view with its one adapter
            // and one decoration, and the spacing is not added again.
            if (this.recyclerView == null) {
                this.recyclerView = (RecyclerView)layoutInflater.inflate(R.layout.bd, viewGroup, false);
                this.adapter = new ItemAdapter();
                this.recyclerView.setAdapter(this.adapter);
                this.recyclerView.addItemDecoration(new SpacingDecoration());
            }
            return this.recyclerView;
        }

        public class ItemAdapter
        extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
            /**
             * Set when the adapter is constructed in onCreateView, which runs after onAttach has
             * stored context.
             */
            public LayoutInflater inflater = LayoutInflater.from(ListFragment.this.context);

            @Override
            public int getItemCount() {
                // Zero until owner and its items are set. The list is read live rather than
                // copied.
                FragmentTab fragmentTab = ListFragment.this.owner;
                if (fragmentTab != null) {
                    List<Item> list = fragmentTab.items;
                    if (list != null) {
                        return list.size();
                    }
                }
                return 0;
            }

            @Override
            public void onBindViewHolder(ItemHolder itemHolder, int n) {
                // No null check is needed here, since this runs only for positions below
                // getItemCount, which is zero while owner or items is null.
                Item item = ListFragment.this.owner.items.get(n);
                // The subtitle joins the R.string.pp text, the StringDecoder result and
                // ActivityTransitions.getStatusText for item.selected.
                itemHolder.subtitleView.setText(TextUtils.concat(ListFragment.this.getString(R.string.pp), StringDecoder.decode(new byte[0], new byte[0]), ActivityTransitions.getStatusText(item.selected)));
                itemHolder.titleView.setText(item.text);
            }

            @Override
            public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
                return new ItemHolder(this.inflater.inflate(R.layout.dg, viewGroup, false));
            }

            public class ItemHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener,
            View.OnLongClickListener {
                public TextView titleView;
                public TextView subtitleView;

                public ItemHolder(View view) {
                    super(view);
                    this.titleView = (TextView)view.findViewById(R.id.a4q);
                    this.subtitleView = (TextView)view.findViewById(R.id.xg);
                    view.setOnClickListener(this);
                    view.setOnLongClickListener(this);
                }

                @Override
                public void onClick(View view) {
                    // Opens a jd7 with the row's current subtitle in do__2.case_, R.string.pq set
                    // through this_, and an OK button with a null listener added through class_,
                    // then calls goto_.
                    jd7 builder = new jd7(ListFragment.this.context);
                    CharSequence charSequence = this.subtitleView.getText();
                    builder.do__2.case_ = charSequence;
                    builder.this_(R.string.pq);
                    builder.class_(android.R.string.ok, null);
                    builder.goto_();
                }

                @Override
                public boolean onLongClick(View view) {
                    // Returning true consumes the long press, so it does not also fire onClick.
                    PermissionListPage.copyToClipboard(this.titleView, ListFragment.this.context, "");
                    return true;
                }
            }

        }

        public class SpacingDecoration
        extends RecyclerView.ItemDecoration {
            /**
             * 8 dp is converted once, when the decoration is created, using the app's display
             * metrics.
             */
            public int spacing = ActivityTransitions.dpToPxForMetrics(8.0f, DeviceDashApp.instance.getResources().getDisplayMetrics());

            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                // Every row gets side spacing. Position 0 gets top spacing and the last position
                // gets bottom spacing. With one item, position 0 takes the first branch only and
                // gets no bottom spacing. With three items, position 0 gets top and position 2
                // gets bottom.
                int n = recyclerView.getChildAdapterPosition(view);
                rect.left = this.spacing;
                rect.right = this.spacing;
                if (n == 0) {
                    rect.top = this.spacing;
                } else if (n == ListFragment.this.adapter.getItemCount() - 1) {
                    rect.bottom = this.spacing;
                }
            }
        }

    }

}
