// Stand-in for androidx.fragment.app.FragmentManager: keeps the added fragments, runs transactions and moves
// each fragment through its lifecycle with the host (activity or parent fragment).
package androidx.fragment.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentManager {
    FragmentActivity host;
    Fragment parent;
    int state = Fragment.INITIALIZING;
    final List<Fragment> added = new ArrayList<>();
    final List<FragmentTransaction> backStack = new ArrayList<>();
    final List<FragmentTransaction> pending = new ArrayList<>();
    final Map<Integer, Fragment> requests = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable execPending = this::executePendingTransactions;

    /** Saved back stack entry (kept for the parcel of the saved state). */
    public static class BackStackState implements Parcelable {
        public final String name;

        public BackStackState(Parcel in) {
            name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
        }

        public static final Creator<BackStackState> CREATOR = new Creator<BackStackState>() {
            @Override
            public BackStackState createFromParcel(Parcel in) {
                return new BackStackState(in);
            }

            @Override
            public BackStackState[] newArray(int size) {
                return new BackStackState[size];
            }
        };
    }

    public FragmentManager() {
    }

    void attach(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        handler.removeCallbacks(execPending);
        handler.post(execPending);
    }

    boolean executePendingTransactions() {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            pending.remove(0).run(false);
        }
        return ran;
    }

    public Fragment findFragmentById(int id) {
        // Only added fragments are searched, and only by container id; the library also matches
        // fragment ids and falls back to fragments still held by the back stack.
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).mContainerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        // Only added fragments are searched; the library also looks among fragments still held by
        // the back stack.
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).mTag)) {
                return added.get(i);
            }
        }
        return null;
    }

    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1).run(true);
        return true;
    }

    // ---- moving fragments ----

    void addFragment(Fragment f) {
        // A fragment added twice is kept once without complaint, unlike the library, which throws
        // IllegalStateException.
        if (!added.contains(f)) {
            added.add(f);
        }
        f.mRemoving = false;
        f.mDetached = false;
        f.fragmentManager = this;
        f.parent = parent;
        moveToState(f, state);
    }

    void removeFragment(Fragment f) {
        added.remove(f);
        f.mRemoving = true;
        // Always taken down to INITIALIZING, even when the removal is on the back stack, so
        // popping it back runs onAttach and onCreate again; the library keeps such a fragment
        // CREATED.
        moveToState(f, Fragment.INITIALIZING);
        f.fragmentManager = null;
        f.parent = null;
    }

    void setDetached(Fragment f, boolean detached) {
        f.mDetached = detached;
        moveToState(f, detached ? Math.min(state, Fragment.CREATED) : state);
    }

    void dispatchState(int newState) {
        state = newState;
        if (newState >= Fragment.VIEW_CREATED) {
            executePendingTransactions();
        }
        for (Fragment f : new ArrayList<>(added)) {
            moveToState(f, f.mDetached ? Math.min(newState, Fragment.CREATED) : newState);
        }
    }

    void moveToState(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.onAttach(host);
                    break;
                case Fragment.ATTACHED:
                    f.onCreate(null);
                    f.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    break;
                case Fragment.CREATED:
                    f.container = findContainer(f.mContainerId);
                    f.performCreateView(LayoutInflater.from(host));
                    f.onActivityCreated(null);
                    break;
                case Fragment.VIEW_CREATED:
                    f.onStart();
                    f.dispatchViewEvent(Lifecycle.Event.ON_START);
                    break;
                default:
                    f.onResume();
                    f.dispatchViewEvent(Lifecycle.Event.ON_RESUME);
                    break;
            }
            f.state++;
            if (f.childManager != null) {
                f.childManager.attach(host, f);
                f.childManager.dispatchState(f.state);
            }
        }
        while (f.state > target) {
            if (f.childManager != null) {
                f.childManager.dispatchState(f.state - 1);
            }
            switch (f.state) {
                case Fragment.RESUMED:
                    f.dispatchViewEvent(Lifecycle.Event.ON_PAUSE);
                    f.onPause();
                    break;
                case Fragment.STARTED:
                    f.dispatchViewEvent(Lifecycle.Event.ON_STOP);
                    f.onStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                case Fragment.CREATED:
                    f.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    f.onDestroy();
                    f.resetLifecycle();
                    break;
                default:
                    f.onDetach();
                    break;
            }
            f.state--;
        }
    }

    private ViewGroup findContainer(int id) {
        if (id == 0) {
            return null;
        }
        View root = parent != null ? parent.getView() : null;
        View container = root != null ? root.findViewById(id) : host.findViewById(id);
        if (!(container instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id)
                    + " for fragment in " + (parent != null ? parent : host));
        }
        return (ViewGroup) container;
    }

    boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (Fragment f : new ArrayList<>(added)) {
            // mHidden is not consulted, unlike the library, which leaves hidden fragments and
            // their children out of the menu.
            if (f.hasMenu && f.state >= Fragment.CREATED) {
                f.onCreateOptionsMenu(menu, inflater);
                show = true;
            }
            if (f.childManager != null) {
                show |= f.childManager.dispatchCreateOptionsMenu(menu, inflater);
            }
        }
        return show;
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment f : new ArrayList<>(added)) {
            // As with the menu, hidden fragments still get the item, unlike in the library.
            if ((f.hasMenu && f.onOptionsItemSelected(item))
                    || (f.childManager != null && f.childManager.dispatchOptionsItemSelected(item))) {
                return true;
            }
        }
        return false;
    }

    void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment f = requests.remove(requestCode);
        if (f != null) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    void dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment f = requests.remove(requestCode);
        if (f != null) {
            f.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
