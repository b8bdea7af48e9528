// Stand-in for androidx.fragment.app.FragmentTransaction (with the work of its BackStackRecord): a list of
// add/replace/remove/attach/detach operations that the FragmentManager runs, and reverses when popped off the back stack.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike androidx, commitNow here has no check against addToBackStack, the name given to
 * addToBackStack is dropped, and commit always returns 0 rather than the back stack entry's id or
 * a negative number.
 */
public class FragmentTransaction {
    private static final int ADD = 1, REPLACE = 2, REMOVE = 3, DETACH = 4, ATTACH = 5;

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        final List<Fragment> replaced = new ArrayList<>();

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    private final FragmentManager manager;
    private final List<Op> ops = new ArrayList<>();
    private boolean addToBackStack;
    private boolean committed;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(ADD, containerViewId, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        // Container id 0 is accepted here, and replacing into it then removes every added fragment
        // whose container is 0; androidx throws IllegalArgumentException for a replace into
        // container id 0.
        return op(REPLACE, containerViewId, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(REMOVE, fragment));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        ops.add(new Op(DETACH, fragment));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        ops.add(new Op(ATTACH, fragment));
        return this;
    }

    /**
     * The fragment and state are ignored here; androidx records an operation that caps the
     * fragment's lifecycle at that state.
     */
    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    public int commit() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueue(this);
        return 0;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        committed = true;
        run(false);
    }

    private FragmentTransaction op(int cmd, int containerViewId, Fragment fragment, String tag) {
        fragment.mContainerId = containerViewId;
        if (tag != null) {
            fragment.mTag = tag;
        }
        ops.add(new Op(cmd, fragment));
        return this;
    }

    void run(boolean reverse) {
        if (!reverse) {
            for (Op op : ops) {
                switch (op.cmd) {
                    case ADD:
                        manager.addFragment(op.fragment);
                        break;
                    case REPLACE:
                        op.replaced.clear();
                        for (Fragment old : new ArrayList<>(manager.added)) {
                            if (old.mContainerId == op.fragment.mContainerId && old != op.fragment) {
                                op.replaced.add(old);
                                manager.removeFragment(old);
                            }
                        }
                        manager.addFragment(op.fragment);
                        break;
                    case REMOVE:
                        manager.removeFragment(op.fragment);
                        break;
                    default:
                        manager.setDetached(op.fragment, op.cmd == DETACH);
                        break;
                }
            }
            if (addToBackStack) {
                manager.backStack.add(this);
            }
        } else {
            for (int i = ops.size() - 1; i >= 0; i--) {
                Op op = ops.get(i);
                switch (op.cmd) {
                    case ADD:
                        manager.removeFragment(op.fragment);
                        break;
                    case REPLACE:
                        manager.removeFragment(op.fragment);
                        for (Fragment old : op.replaced) {
                            manager.addFragment(old);
                        }
                        break;
                    case REMOVE:
                        manager.addFragment(op.fragment);
                        break;
                    default:
                        manager.setDetached(op.fragment, op.cmd != DETACH);
                        break;
                }
            }
        }
    }
}
