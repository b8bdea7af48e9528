/*
 * Runnable that copies three supplied lists into an AppListFragment's system, user and all-app
 * lists, then refreshes the screen. It either re-runs the current search filter or notifies the
 * adapter and rebuilds the letter index.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.ns.device.info.dashboard.R;

import java.util.ArrayList;

public class SearchResultsUpdater implements Runnable {
    public final AppListFragment fragment;
    public final ArrayList newItems;
    public final ArrayList newSuggestions;
    public final ArrayList newHistory;

    public SearchResultsUpdater(AppListFragment fragment, ArrayList newItems, ArrayList newSuggestions, ArrayList newHistory) {
        this.fragment = fragment;
        this.newItems = newItems;
        this.newSuggestions = newSuggestions;
        this.newHistory = newHistory;
    }

    @Override
    public void run() {
        AppListFragment self = fragment;
        ArrayList appList = newItems;
        ArrayList siteList = newSuggestions;
        ArrayList historyList = newHistory;
        // Skips all work once the fragment's activity is invalid, so a late run touches no views.
        if (!self.isActivityInvalid()) {
            // Hides the view with id wh and shows the app list now that data has arrived.
            self.requireView().findViewById(R.id.wh).setVisibility(View.GONE);
            self.appList.setVisibility(View.VISIBLE);
            // Each target list is cleared and refilled in place, so anything holding these list
            // references sees the new contents.
            self.systemApps.clear();
            self.systemApps.addAll(appList);
            self.userApps.clear();
            self.userApps.addAll(siteList);
            self.allApps.clear();
            self.allApps.addAll(historyList);
            SearchView searchView = self.searchView;
            // A search view and an active filter mean the current query is re-applied; otherwise
            // the adapter is notified and the letter index rebuilt.
            if (searchView != null && self.filtering) {
                self.filterApps(searchView.getQuery().toString());
            } else {
                self.groupAdapter.notifyDataSetChanged();
                self.buildLetterIndex();
            }
        }
    }
}
