// Stand-in for androidx.fragment.app.Fragment: its lifecycle is run by the FragmentManager it is added to.
package androidx.fragment.app;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    static final int INITIALIZING = 0, ATTACHED = 1, CREATED = 2, VIEW_CREATED = 3, STARTED = 4, RESUMED = 5;

    int state = INITIALIZING;
    // Named as the fragment's saved state (FragmentState) reads them.
    public String mWho = java.util.UUID.randomUUID().toString();
    public boolean mFromLayout;
    public int mFragmentId;
    public int mContainerId;
    public String mTag;
    public boolean mRetainInstance;
    public boolean mRemoving;
    public boolean mDetached;
    public boolean mHidden;
    public Lifecycle.State mMaxState = Lifecycle.State.RESUMED;
    public Bundle mArguments;
    private View animatingAway;
    private Animator animator;
    boolean hasMenu;
    ViewGroup container;
    FragmentManager fragmentManager;
    FragmentManager childManager;
    Fragment parent;
    private View view;
    private Lifecycle lifecycle = new Lifecycle(this);
    private ViewOwner viewOwner;
    private ViewModelStore viewModelStore;
    private Object enterTransition;

    /** The lifecycle of the fragment's view, from onCreateView to onDestroyView. */
    static final class ViewOwner implements LifecycleOwner {
        final Lifecycle lifecycle = new Lifecycle(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    public Fragment() {
    }

    // ---- lifecycle callbacks ----

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    // ---- state ----

    public final FragmentActivity getActivity() {
        return fragmentManager == null ? null : fragmentManager.host;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        }
        return view;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle requireArguments() {
        if (mArguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return mArguments;
    }

    public final boolean isAdded() {
        return fragmentManager != null && !mRemoving && !mDetached;
    }

    public final boolean isDetached() {
        return mDetached;
    }

    public final boolean isVisible() {
        // mHidden is not checked here, unlike the library, where a hidden fragment is never
        // visible.
        return isAdded() && view != null && view.getWindowToken() != null
                && view.getVisibility() == View.VISIBLE;
    }

    public final String getTag() {
        return mTag;
    }

    /**
     * Returns the container id, unlike the library, which returns mFragmentId.
     */
    public final int getId() {
        return mContainerId;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        // Created even before the fragment has a host, unlike the library, which throws
        // IllegalStateException then.
        if (childManager == null) {
            childManager = new FragmentManager();
            childManager.state = state;
            if (fragmentManager != null) {
                childManager.attach(fragmentManager.host, this);
            }
        }
        return childManager;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewOwner;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // The store lives only in this fragment object and is created even when detached; the
        // library throws for a detached fragment and keeps the store in its manager's state, so it
        // outlives the fragment instance.
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        if (this.hasMenu != hasMenu) {
            this.hasMenu = hasMenu;
            if (isAdded()) {
                requireActivity().invalidateOptionsMenu();
            }
        }
    }

    /** Kept for the fragment's own use; the stand-in manager runs no transitions. */
    public void setEnterTransition(Object transition) {
        enterTransition = transition;
    }

    public Object getEnterTransition() {
        return enterTransition;
    }

    public void setReturnTransition(Object transition) {
    }

    /**
     * Ignored: the manager dispatches the menu of every added fragment with hasMenu, unlike the
     * library, which leaves out fragments whose menu is set invisible.
     */
    public void setMenuVisibility(boolean menuVisible) {
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    public void setRetainInstance(boolean retain) {
        // Only records the flag; nothing here keeps the instance when the activity is recreated,
        // as the library does.
        mRetainInstance = retain;
    }

    /** The view still animating out after removal, if any. */
    public View getAnimatingAway() {
        return animatingAway;
    }

    public void setAnimatingAway(View view) {
        animatingAway = view;
    }

    public void setAnimator(Animator animator) {
        this.animator = animator;
    }

    // ---- actions through the host ----

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        FragmentActivity activity = requireActivity();
        // The code is kept as is in the activity manager's map, so a later request with the same
        // code replaces this fragment; the library keeps each fragment's results apart.
        activity.getSupportFragmentManager().requests.put(requestCode, this);
        activity.startActivityForResult(intent, requestCode);
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        FragmentActivity activity = requireActivity();
        activity.getSupportFragmentManager().requests.put(requestCode, this);
        activity.requestPermissions(permissions, requestCode);
    }

    // ---- driven by FragmentManager ----

    void performCreateView(LayoutInflater inflater) {
        view = onCreateView(inflater, container, null);
        if (view != null) {
            viewOwner = new ViewOwner();
            viewOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (container != null) {
                container.addView(view);
            }
            onViewCreated(view, null);
        }
    }

    void performDestroyView() {
        onDestroyView();
        if (viewOwner != null) {
            viewOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            viewOwner = null;
        }
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = null;
    }

    void dispatchViewEvent(Lifecycle.Event event) {
        lifecycle.handleLifecycleEvent(event);
        if (viewOwner != null) {
            viewOwner.lifecycle.handleLifecycleEvent(event);
        }
    }

    void resetLifecycle() {
        lifecycle = new Lifecycle(this);
    }
}
