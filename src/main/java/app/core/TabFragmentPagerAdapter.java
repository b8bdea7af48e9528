/*
 * Pager adapter that shows each page as a fragment. It batches attach, add, detach and lifecycle
 * changes into one FragmentTransaction that finishUpdate commits. Fragments are found again by a
 * tag built from the container id and position, so a detached page is reattached instead of
 * recreated. setPrimaryItem moves menu visibility, and either the RESUMED lifecycle cap or the
 * user-visible hint, to the current page. New fragments come from the AppInfoActivity tab data
 * through a cast, so any other subclass instance throws ClassCastException when a page must be
 * created.
 */
package app.core;

import static androidx.lifecycle.Lifecycle.State.RESUMED;
import static androidx.lifecycle.Lifecycle.State.STARTED;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.ns.dd.app.appinfo.AppInfoActivity;

@Deprecated
public abstract class TabFragmentPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Open transaction shared by instantiateItem, destroyItem and setPrimaryItem; created lazily
     * and cleared by finishUpdate.
     */
    public FragmentTransaction fragmentTransaction = null;
    public Fragment currentFragment = null;
    /**
     * Set while commitNow runs so that a re-entrant finishUpdate does not commit again.
     */
    public boolean updating;

    // 1 resumes only the current fragment; other values fall back to user visible hints
    public final int behavior;

    public TabFragmentPagerAdapter(FragmentManager fragmentManager, int behavior) {
        this.fragmentManager = fragmentManager;
        this.behavior = behavior;
    }

    /**
     * E.g. container id 5 and item 2 give the tag android:switcher:5:2.
     */
    public static String makeFragmentTag(int containerId, long itemId) {
        return "android:switcher:" + containerId + ":" + itemId;
    }

    @Override public void startUpdate(@NonNull ViewGroup container) {
        // The container id is part of every fragment tag, so without an id the pager could not
        // find its fragments again.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @NonNull
    @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
        }

        // The position itself serves as the item id, so a page's tag stays the same only while its
        // position does.
        long itemId = position;

        String tag = makeFragmentTag(container.getId(), itemId);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A fragment already held under this tag is reattached, reusing that instance instead of
        // adding a new one.
        if (fragment != null) {
            fragmentTransaction.attach(fragment);
        } else {
            fragment = ((AppInfoActivity.TabPagerAdapter)this).activity.pageData.items.valueAt(position).getFragment();
            fragmentTransaction.add(container.getId(), fragment,
                    makeFragmentTag(container.getId(), itemId));
        }
        // Any page other than the current one starts hidden: no menu, and either capped at STARTED
        // or given a false visible hint, until setPrimaryItem promotes it.
        if (fragment != currentFragment) {
            fragment.setMenuVisibility(false);
            if (behavior == 1) {
                fragmentTransaction.setMaxLifecycle(fragment, STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }

        return fragment;
    }

    @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
        }
        // A detached fragment stays in the manager under its tag, which lets instantiateItem find
        // and reattach it later.
        fragmentTransaction.detach((Fragment)object);
        if (((Fragment)object).equals(currentFragment)) {
            currentFragment = null;
        }
    }

    @Override public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment)object;
        // Acts only when the primary page changes, so repeated calls with the same fragment do
        // nothing.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                if (behavior == 1) {
                    if (fragmentTransaction == null) {
                        fragmentTransaction = fragmentManager.beginTransaction();
                    }
                    // The outgoing page drops back to STARTED in the same transaction that lets
                    // the new page reach RESUMED.
                    fragmentTransaction.setMaxLifecycle(currentFragment, STARTED);
                } else {
                    currentFragment.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (behavior == 1) {
                if (fragmentTransaction == null) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                }
                fragmentTransaction.setMaxLifecycle(fragment, RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            currentFragment = fragment;
        }
    }

    @Override public void finishUpdate(@NonNull ViewGroup container) {
        if (fragmentTransaction != null) {
            // When the flag is already set, the pending transaction is cleared without being
            // committed.
            if (!updating) {
                try {
                    updating = true;
                    fragmentTransaction.commitNow();
                } finally {
                    updating = false;
                }
            }
            fragmentTransaction = null;
        }
    }

    @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The pager matches a page view by comparing it with the fragment's root view.
        return ((Fragment)object).getView() == view;
    }

    @Nullable
    @Override public Parcelable saveState() {
        return null;
    }

    @Override public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
    }
}
