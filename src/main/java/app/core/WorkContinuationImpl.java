/*
 * Describes one step in a chain of work requests: the request ids it adds, the ids of it and all
 * its ancestors, and its parent steps. enqueue hands the step to an EnqueueRunnable on the
 * manager's task executor unless enqueued is already set. hasCycle walks the parent graph
 * depth-first, checking whether a step's prerequisites include ids already on the current path.
 */
package app.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WorkContinuationImpl extends BaseMarker2  {

    public static final String TAG = Logger2.createTag("WorkContinuationImpl");

    public final DatabaseHolder workManager;
    public final String name;
    public final ExistingWorkPolicy existingWorkPolicy;
    public final List<? extends WorkRequestBase> work;
    public final List<String> ids;
    public final List<String> allIds;
    public final List<WorkContinuationImpl> parents;
    public boolean enqueued;
    public Operation result;

    public WorkContinuationImpl(
            DatabaseHolder workManager,
            String name,
            ExistingWorkPolicy policy,
            List<? extends WorkRequestBase> work,
            List<WorkContinuationImpl> parents) {
        this.workManager = workManager;
        this.name = name;
        this.existingWorkPolicy = policy;
        this.work = work;
        // The parents argument is kept so prerequisites chain.
        this.parents = parents;
        this.ids = new ArrayList<>(work.size());
        // allIds gets this step's own ids, then each parent's allIds, so an ancestor shared by two
        // parents adds its ids twice.
        this.allIds = new ArrayList<>();
        for (int i = 0; i < work.size(); i++) {
            String id = work.get(i).getStringId();
            this.ids.add(id);
            this.allIds.add(id);
        }
        if (parents != null) {
            for (WorkContinuationImpl parent : parents) {
                this.allIds.addAll(parent.allIds);
            }
        }
    }

    /**
     * Collects only the direct parents' own ids, not their ancestors'; no parents gives an empty
     * set.
     */
    public static Set<String> collectPrerequisiteIds(WorkContinuationImpl continuation) {
        Set<String> result = new HashSet<>();
        List<WorkContinuationImpl> parents = continuation.parents;
        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuationImpl parent : parents) {
                result.addAll(parent.ids);
            }
        }

        return result;
    }

    public static boolean hasCycle(WorkContinuationImpl workContinuation,
                                   Set<String> visitedIds) {

        // Ids are added on entry and removed only when the step returns false, so visitedIds holds
        // the ids on the current path; e.g. for A <- B, checking B adds B's ids, then A's, and A's
        // are removed before B's.
        visitedIds.addAll(workContinuation.ids);

        Set<String> prerequisiteIds = collectPrerequisiteIds(workContinuation);
        for (String id : visitedIds) {
            if (prerequisiteIds.contains(id)) {
                return true;
            }
        }

        List<WorkContinuationImpl> parents = workContinuation.parents;
        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuationImpl parent : parents) {
                if (hasCycle(parent, visitedIds)) {
                    return true;
                }
            }
        }

        visitedIds.removeAll(workContinuation.ids);
        return false;
    }

    public Operation enqueue() {
        // When enqueued is already set, nothing is scheduled; the warning lists this step's ids
        // and the stored result is returned.
        if (!enqueued) {
            EnqueueRunnable runnable = new EnqueueRunnable(this);
            ((ExecutorHost) workManager.taskExecutor).executor.execute(runnable);
            // result is read from the runnable right after execute is called, not after the work
            // has run.
            result = runnable.operation;
        } else {
            Logger2.getInstance().warn(TAG,
                    String.format("Already enqueued work ids (%s)", TextUtils.join(", ", ids)));
        }

        return result;
    }
}
