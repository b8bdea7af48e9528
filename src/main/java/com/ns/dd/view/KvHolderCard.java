/*
 * Renders a card with a title row and one row per InfoItem inside a vertical container, and
 * updates those rows in place on later calls. populate rebuilds everything; refresh falls back to
 * populate on first use and afterwards finds each existing row by the item title stored as its
 * tag. Items that carry permissions get a clickable description that asks the requester's host for
 * them.
 */
package com.ns.dd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ns.device.info.dashboard.R;

import java.util.List;

import app.core.DeviceUtils;
import app.core.InfoItem;
import app.core.PermissionRequesterImpl;

public class KvHolderCard extends MaterialCardView {
    public final int padding;
    public LinearLayout container;
    public TextView titleView;
    /**
     * The click handlers cast this to PermissionRequesterImpl and read its host, so it must be set
     * to one before any permission row is clicked.
     */
    public PermissionRequester permissionRequester;

    public interface PermissionRequester {
    }

    public KvHolderCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = DeviceUtils.dpToPxForMetrics(7.0F, getResources().getDisplayMetrics());
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(0, 0, 0, padding);
        addView(container);
    }

    public void populate(String title, List<InfoItem> permissionEntries) {
        container.removeAllViews();
        LayoutInflater li = LayoutInflater.from(getContext());
        titleView = (TextView)li.inflate(R.layout.e2, container, false);
        titleView.setText(title);
        container.addView(titleView);
        for (InfoItem e : permissionEntries) {
            View row = li.inflate(R.layout.e1, container, false);
            TextView text1 = row.findViewById(R.id.a7c);
            // refresh later finds this row by this tag, so two items with the same title map to
            // the first matching row.
            row.setTag(e.title);
            ((TextView)row.findViewById(R.id.tx)).setText(e.title);
            text1.setText(e.description);
            text1.setFocusable(true);
            // Rows with a non-empty permissions array become clickable, turn off text selection
            // and show the theme's selectable background; other rows keep selectable text.
            if (e.permissions != null && e.permissions.length > 0) {
                text1.setTextIsSelectable(false);
                text1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestItemPermissions(e);
                    }
                });
                text1.setBackground(DeviceUtils.getThemeDrawable(getContext(), android.R.attr.selectableItemBackground));
            } else {
                text1.setOnClickListener(null);
                text1.setTextIsSelectable(true);
                text1.setBackground(null);
            }
            container.addView(row);
        }
    }

    /**
     * This and requestEntryPermissions both pass request code 7, so results from either click path
     * arrive under the same code.
     */
    public void requestItemPermissions(InfoItem entry) {
        ((PermissionRequesterImpl) permissionRequester).host.requestPermissions(entry.permissions, 7);
    }

    public void setPermissionRequester(PermissionRequester requester) {
        this.permissionRequester = requester;
    }

    public void refresh(String title, List<InfoItem> permissionEntries) {
        // An empty container means populate has never run, so no rows exist yet to update.
        if (container.getChildCount() == 0) {
            populate(title, permissionEntries);
            return;
        }
        if (titleView != null) {
            titleView.setText(title);
        }
        for (InfoItem e : permissionEntries) {
            // Items matching no existing row are skipped and rows for items missing from the list
            // stay; only populate adds or removes rows.
            View row = container.findViewWithTag(e.title);
            if (row == null) {
                continue;
            }
            TextView text1 = row.findViewById(R.id.a7c);
            ((TextView)row.findViewById(R.id.tx)).setText(e.title);
            text1.setText(e.description);
            text1.setFocusable(true);
            if (e.permissions != null && e.permissions.length > 0) {
                text1.setTextIsSelectable(false);
                text1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestEntryPermissions(e);
                    }
                });
                text1.setBackground(DeviceUtils.getThemeDrawable(getContext(), android.R.attr.selectableItemBackground));
            } else {
                text1.setOnClickListener(null);
                text1.setTextIsSelectable(true);
                text1.setBackground(null);
            }
        }
    }

    public void requestEntryPermissions(InfoItem entry) {
        ((PermissionRequesterImpl) permissionRequester).host.requestPermissions(entry.permissions, 7);
    }

    /** Shows the items under the title. */
    public void setItems(String title, List<InfoItem> items) {
        refresh(title, items);
        // refresh ensures populate has run, so titleView is set; its selected state is the only
        // difference between this and setHighlightedItems.
        titleView.setSelected(false);
    }

    /** Shows the items under the title, marked (selected title) as the active connection. */
    public void setHighlightedItems(String title, List<InfoItem> items) {
        refresh(title, items);
        titleView.setSelected(true);
    }
}
