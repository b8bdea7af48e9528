/*
 * Builds the device overview card. The header shows a brand logo or the plain manufacturer name,
 * and a list below holds model, hardware, screen size and OS rows through a small adapter. A brand
 * matches when it is a substring of the lower-cased manufacturer, tested against a string array
 * resource; a match loads a logo image built from that brand with Glide. After the list is set, an
 * OverviewLoader is given the card and passed to ThreadUtils2.execute; headerView is public so
 * that other code can reach the header.
 */
package com.ns.dd.card;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.ns.device.info.dashboard.R;

import java.util.ArrayList;
import java.util.List;

import core.ActivityTransitions;
import core.DeviceInfo;
import app.core.OverviewLoader;
import core.StringDecoder;
import app.core.StringUtil;
import app.core.ThreadUtils2;

public class OverviewCard extends MaterialCardView {
    public TextView headerView;

    /**
     * Adapter over a list of label/value pairs; each row shows first as its label and second as
     * its value.
     */
    public static class InfoAdapter extends BaseAdapter {
        public final Context context;
        public final List<Pair<String, CharSequence>> items;

        public InfoAdapter(Context context, List<Pair<String, CharSequence>> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int i) {
            return this.items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates only when the ListView offers no recycled row; a reused row simply has both
            // texts overwritten below.
            if (view == null) {
                view = LayoutInflater.from(this.context).inflate(R.layout.dn, viewGroup, false);
            }
            TextView textView = (TextView) view.findViewById(R.id.jh);
            ((TextView) view.findViewById(R.id.ji)).setText(this.items.get(i).first);
            textView.setText(this.items.get(i).second);
            return view;
        }
    }

    public OverviewCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(getContext(), R.layout.bv, this);
        ListView listView = (ListView) findViewById(R.id.mj);
        // A transparent selector removes the tap highlight on rows.
        listView.setSelector(new ColorDrawable(0));
        this.headerView = (TextView) findViewById(R.id.a4i);
        // Layout editors skip the Build, resource and device queries and show only the static
        // layout.
        if (!isInEditMode()) {
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            String matchedBrand = null;
            // The first array entry contained in the manufacturer name wins, so array order
            // decides when two entries could both match.
            for (String brand : getResources().getStringArray(R.array.i)) {
                if (manufacturer.contains(brand)) {
                    matchedBrand = brand;
                    break;
                }
            }
            TextView textView = (TextView) findViewById(R.id.a4h);
            ImageView imageView = (ImageView) findViewById(R.id.p2);
            // With a match the logo replaces the text; otherwise the upper-cased raw manufacturer
            // is shown instead.
            if (matchedBrand != null) {
                StringBuilder logoUrl = new StringBuilder().append(StringDecoder.decode(new byte[0], new byte[0])).append(matchedBrand);
                Glide.with(getContext()).load(StringUtil.appendDecoded(new byte[0], new byte[0], logoUrl)).into(imageView);
                imageView.setVisibility(0);
                textView.setVisibility(8);
            } else {
                imageView.setVisibility(8);
                textView.setVisibility(0);
                textView.setText(Build.MANUFACTURER.toUpperCase());
            }
            ArrayList arrayList = new ArrayList();
            arrayList.add(Pair.create(StringDecoder.decode(new byte[0], new byte[0]), DeviceInfo.getHardwareModel()));
            arrayList.add(Pair.create(getResources().getString(R.string.uv), DeviceInfo.getHardwareName()));
            Point screenSize = ActivityTransitions.getScreenSize();
            // Height is written before width, joined by a decoded separator.
            arrayList.add(Pair.create(getResources().getString(R.string.a03), screenSize.y + StringDecoder.decode(new byte[0], new byte[0]) + screenSize.x));
            // On an emulator that has build info, the OS row becomes a row with that build's
            // hardware name; with no build info, or on a real device, the row shows the release
            // version formatted into a string resource.
            if (DeviceInfo.isEmulator()) {
                DeviceInfo.BuildInfo buildInfo = DeviceInfo.getBuildInfo();
                if (buildInfo == null) {
                    arrayList.add(Pair.create(getResources().getString(R.string.cb), getResources().getString(R.string.ca, Build.VERSION.RELEASE)));
                } else {
                    arrayList.add(Pair.create(getResources().getString(R.string.rj), buildInfo.hardwareName));
                }
            } else {
                arrayList.add(Pair.create(getResources().getString(R.string.cb), getResources().getString(R.string.ca, Build.VERSION.RELEASE)));
            }
            listView.setAdapter(new InfoAdapter(getContext(), arrayList));
            // Started last, once the rows above are already in the list.
            ThreadUtils2.execute(new OverviewLoader(this));
        }
    }
}
