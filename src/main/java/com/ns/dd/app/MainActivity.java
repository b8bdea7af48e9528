/*
 * Builds the drawer menu from the visible catalog entries followed by the fixed screens, then
 * shows one page fragment at a time in the content area. Drawer item ids tie the two together: ids
 * below the page count index pages, and higher ids index SCREENS after that count is subtracted.
 * navigateTo is the single path that swaps the fragment and sets currentPage and the title, which
 * onBackPressed compares against the first page. The drawer is shown and hidden purely through the
 * NavigationView's visibility.
 */
package com.ns.dd.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.ns.dd.app.battery.BatteryStatsService;
import com.ns.dd.app.ram.PhoneBoostActivity;
import com.ns.device.info.dashboard.R;

import java.util.List;

import app.core.AbstractNamedBase;
import app.core.BackStackTransaction;
import app.core.ItemCatalog;
import app.core.ViewHolderAdapter;
import app.core.StringCipher;

/**
 * The main screen: one page of the catalog at a time, and a drawer that lists the pages and the
 * screens nothing else opens. The launch intent may name the page to open.
 */
public class MainActivity extends AppCompatActivity {

    /** Screens the drawer lists after the pages, with their titles. */
    public static final Class<?>[] SCREENS = {AppSettingsActivity.class, AboutUsActivity.class,
            PhoneBoostActivity.class, DisplaySizeActivity.class};
    /**
     * Indexed in step with SCREENS, so the two arrays must keep the same length and order.
     */
    public static final int[] SCREEN_TITLES = {R.string.nav_settings, R.string.nav_about,
            R.string.nav_phone_boost, R.string.nav_display_test};

    /** The pages shown; a page's drawer item id is its index here. */
    public List<ItemCatalog.CatalogEntry> pages;
    public NavigationView navigationView;
    /**
     * The page class last passed to navigateTo; null until onCreate navigates.
     */
    public Class<? extends AbstractNamedBase> currentPage;

    /** Drawer listener: every item goes to {@link #handleNavigationItem}. */
    public static class NavItemListener implements NavigationView.OnNavigationItemSelectedListener {
        public final MainActivity activity;

        public NavItemListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            MainActivity.handleNavigationItem(activity, item);
            // Returning true marks the item as handled.
            return true;
        }
    }

    /** The click listener of the list of items of app.core's ViewHolderAdapter (ScrollRetryRunnable); it keeps no state. */
    public static class ItemListener implements ViewHolderAdapter.ClickListener {
    }

    /** Opens the page or screen of a drawer item and closes the drawer. */
    public static void handleNavigationItem(MainActivity activity, MenuItem item) {
        // Example: with 5 pages, id 3 opens the page at index 3; id 6 opens SCREENS[1], the About
        // screen; an id of 9 or more matches nothing, but the drawer is still hidden.
        int id = item.getItemId();
        int pageCount = activity.pages.size();
        if (id < pageCount) {
            activity.navigateTo(activity.pages.get(id).type);
        } else if (id - pageCount < SCREENS.length) {
            activity.startActivity(new Intent(activity, SCREENS[id - pageCount]));
        }
        activity.navigationView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.a3n));
        // The home button becomes the drawer toggle that onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        pages = ItemCatalog.getVisibleItems();
        navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        // Group 0 holds the pages, with id and order equal to their index, and group 1 holds the
        // screens numbered on after them, which is the layout handleNavigationItem decodes.
        for (int i = 0; i < pages.size(); i++) {
            menu.add(0, i, i, pages.get(i).label);
        }
        for (int i = 0; i < SCREENS.length; i++) {
            menu.add(1, pages.size() + i, pages.size() + i, SCREEN_TITLES[i]);
        }
        navigationView.setNavigationItemSelectedListener(new NavItemListener(this));

        // pages must be filled before this call, because launchPage searches it.
        navigateTo(launchPage());
        // The ongoing battery notification and the charge monitor run in this service.
        startService(new Intent(this, BatteryStatsService.class));
    }

    /** The page the launch intent names (its class name), else the first page. */
    public Class<? extends AbstractNamedBase> launchPage() {
        // The extra holds a page's full class name; an empty or unknown name falls through to the
        // first page.
        String name = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(name)) {
            for (ItemCatalog.CatalogEntry entry : pages) {
                if (entry.type.getName().equals(name)) {
                    return entry.type;
                }
            }
        }
        // Throws if the catalog has no visible page, so at least one must exist.
        return pages.get(0).type;
    }

    /** Shows the page in the content area and its label as the title. */
    public void navigateTo(Class<? extends AbstractNamedBase> page) {
        AbstractNamedBase fragment;
        try {
            // Each page class needs a public no-argument constructor; any reflection failure is
            // rethrown unchecked and ends the activity.
            fragment = page.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = new BackStackTransaction(fragmentManager);
        transaction.replace(R.id.main_content, fragment, null);
        transaction.commit();
        // Set right after the commit call, so onBackPressed compares against the page just
        // requested.
        currentPage = page;
        // The page must be a key of itemsByType; otherwise the lookup yields null and reading
        // label throws.
        setTitle(ItemCatalog.itemsByType.get(page).label);
    }

    public void openScreen(Class<? extends AbstractNamedBase> page) {
        navigateTo(page);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Toggles the drawer; choosing an item and Back are the other ways to hide it.
            boolean shown = navigationView.getVisibility() == View.VISIBLE;
            navigationView.setVisibility(shown ? View.GONE : View.VISIBLE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Back closes the drawer, then goes to the first page, then leaves. */
    @Override
    public void onBackPressed() {
        if (navigationView.getVisibility() == View.VISIBLE) {
            navigationView.setVisibility(View.GONE);
        } else if (currentPage != pages.get(0).type) {
            navigateTo(pages.get(0).type);
        } else {
            super.onBackPressed();
        }
    }
}
