/*
 * Holds a transition's timing, its target and exclusion filters, its listeners and the animators
 * it runs. collectStartTargets captures start values only for views that pass isValidTarget.
 * createAnimators pairs start and end values by index, asks createAnimator for each pair and
 * collects the results in transientAnimators. playTransitions then applies duration, delay and
 * interpolator, starts every collected animator and calls end once the last one finishes. The base
 * capture methods and createAnimator do nothing, so a subclass must override them to animate
 * anything.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A transition (androidx.transition-like): which views it targets, how long it runs, the values it
 * captures before and after a scene change, the animators it creates from them, and the listeners
 * told when it starts, pauses and ends. ViewGroupUtils runs it on a scene root.
 */
public abstract class Transition implements Cloneable {
    /** Told when a transition starts, pauses and ends. */
    public interface Listener {
        void onTransitionStart(Transition transition);

        void onTransitionEnd(Transition transition);

        void onTransitionPause(Transition transition);
    }

    /** Gives the rectangle a transition moves from or towards. */
    public abstract static class EpicenterCallback {
        public abstract Rect onGetEpicenter(Transition transition);
    }

    /**
     * Used whenever no path motion is set; it gives a straight line from the start point to the
     * end point.
     */
    public static final PathMotion DEFAULT_PATH_MOTION = new PathMotion() {
        @Override
        public Path getPath(float startX, float startY, float endX, float endY) {
            Path path = new Path();
            path.moveTo(startX, startY);
            path.lineTo(endX, endY);
            return path;
        }
    };

    public TransitionSet parent;
    /**
     * -1 means unset. playTransitions changes an animator's duration or delay only when these
     * values are 0 or more.
     */
    public long duration = -1;
    public long startDelay = -1;
    public TimeInterpolator interpolator;
    public AdViewMeasurer propagation;
    public PathMotion pathMotion = DEFAULT_PATH_MOTION;
    public EpicenterCallback epicenterCallback;
    /**
     * When all four target lists are empty, every view that is not excluded counts as a target.
     */
    public ArrayList<Integer> targetIds = new ArrayList<>();
    public ArrayList<View> targetViews = new ArrayList<>();
    public ArrayList<String> targetNames = new ArrayList<>();
    public ArrayList<Class<?>> targetTypes = new ArrayList<>();
    /**
     * isValidTarget checks the exclusion lists first, so an excluded view is rejected even if a
     * target list names it.
     */
    public ArrayList<Integer> excludedIds = new ArrayList<>();
    public ArrayList<View> excludedViews = new ArrayList<>();
    public ArrayList<String> excludedNames = new ArrayList<>();
    public ArrayList<Class<?>> excludedTypes = new ArrayList<>();
    public ArrayList<Listener> listeners = new ArrayList<>();
    /**
     * Holds animators that createAnimators made and that are waiting to run. During
     * playTransitions it holds the ones still running, each removed as it ends; pause and resume
     * act on this list.
     */
    public ArrayList<Animator> transientAnimators = new ArrayList<>();
    /**
     * The number of animators from the last playTransitions call that have not ended yet; end
     * fires when it reaches 0.
     */
    public int runningCount;

    public Transition() {
    }

    /**
     * The attributes are not read, so this builds the same object as the no-argument constructor.
     */
    public Transition(Context context, AttributeSet attrs) {
    }

    public Transition addListener(Listener listener) {
        listeners.add(listener);
        return this;
    }

    public Transition removeListener(Listener listener) {
        listeners.remove(listener);
        return this;
    }

    public Transition addTarget(View view) {
        targetViews.add(view);
        return this;
    }

    public Transition addTargetId(int id) {
        // An id of 0 is ignored and never added to the targets.
        if (id != 0) {
            targetIds.add(id);
        }
        return this;
    }

    public Transition setStartTargetId(int id) {
        // Same as addTargetId: it only adds to targetIds.
        return addTargetId(id);
    }

    public Transition removeTarget(View view) {
        targetViews.remove(view);
        return this;
    }

    public Transition removeTargetName(String name) {
        targetNames.remove(name);
        return this;
    }

    public Transition removeTargetType(Class type) {
        targetTypes.remove(type);
        return this;
    }

    /**
     * When exclude is true the item is added only if absent, so duplicates never build up. When
     * false, one occurrence is removed.
     */
    public static <T> void exclude(ArrayList<T> list, T item, boolean exclude) {
        if (exclude) {
            if (!list.contains(item)) {
                list.add(item);
            }
        } else {
            list.remove(item);
        }
    }

    /**
     * These four setters edit the exclusion lists, not the targets: true adds the value to the
     * exclusions and false removes it.
     */
    public Transition setTargetIdInternal(int id, boolean exclude) {
        // Inside exclude the id is a boxed Integer, so remove drops that value rather than the
        // element at that index.
        exclude(excludedIds, id, exclude);
        return this;
    }

    public Transition setTargetName(String name, boolean exclude) {
        exclude(excludedNames, name, exclude);
        return this;
    }

    public Transition setTargetType(Class<?> type, boolean exclude) {
        exclude(excludedTypes, type, exclude);
        return this;
    }

    public Transition setTargetView(View view, boolean exclude) {
        exclude(excludedViews, view, exclude);
        return this;
    }

    public static boolean isOfType(View view, ArrayList<Class<?>> types) {
        for (Class<?> type : types) {
            if (type.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the transition acts on the view: not excluded, and among the targets if it names any. */
    public boolean isValidTarget(View view) {
        // getTransitionName may return null, so names are compared only when one is present.
        int id = view.getId();
        String name = view.getTransitionName();
        if (excludedIds.contains(id) || excludedViews.contains(view)
                || (name != null && excludedNames.contains(name)) || isOfType(view, excludedTypes)) {
            return false;
        }
        // When no target is named, every view that is not excluded qualifies.
        if (targetIds.isEmpty() && targetViews.isEmpty() && targetNames.isEmpty() && targetTypes.isEmpty()) {
            return true;
        }
        // Otherwise a single match by id, view instance, transition name or type is enough.
        return targetIds.contains(id) || targetViews.contains(view)
                || (name != null && targetNames.contains(name)) || isOfType(view, targetTypes);
    }

    public Transition setDurationValue(long duration) {
        this.duration = duration;
        return this;
    }

    public Transition setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public Transition setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public void setPropagation(AdViewMeasurer propagation) {
        this.propagation = propagation;
    }

    public void setPathMotion(PathMotion pathMotion) {
        // null restores the straight-line default, so pathMotion is never null.
        this.pathMotion = pathMotion == null ? DEFAULT_PATH_MOTION : pathMotion;
    }

    public void setEpicenterCallback(EpicenterCallback callback) {
        this.epicenterCallback = callback;
    }

    public Rect getEpicenter() {
        // Returns null when no callback is set.
        return epicenterCallback == null ? null : epicenterCallback.onGetEpicenter(this);
    }

    public String[] getTransitionProperties() {
        return null;
    }

    /** Captures the values of a view the propagation needs; the subclasses capture their own. */
    public void captureStartValues(TransitionValues values) {
    }

    public void captureEndValues(TransitionValues values) {
    }

    /** Captures the start values of a view this transition targets. */
    public void collectStartTargets(TransitionValues values) {
        // Only targeted views get values, and the transition adds itself to those values'
        // targetedTransitions.
        if (isValidTarget(values.view)) {
            captureStartValues(values);
            values.targetedTransitions.add(this);
        }
    }

    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // The base class makes no animator, so createAnimators collects nothing unless a subclass
        // overrides this.
        return null;
    }

    /** Creates an animator for each targeted view from its start and end values, matched by index. */
    public void createAnimators(ViewGroup sceneRoot, ViewRegistry startValues, ViewRegistry endValues,
                                ArrayList<TransitionValues> startValuesList, ArrayList<TransitionValues> endValuesList) {
        // Walks startValuesList; endValuesList must be at least as long, and entry i of each list
        // describes the same view. Either entry may be null, but not both: the view is taken from
        // end when present, otherwise from start.
        for (int i = 0; i < startValuesList.size(); i++) {
            TransitionValues start = startValuesList.get(i);
            TransitionValues end = endValuesList.get(i);
            View view = end != null ? end.view : start.view;
            if (isValidTarget(view)) {
                Animator animator = createAnimator(sceneRoot, start, end);
                if (animator != null) {
                    // Only collected here; playTransitions starts it later.
                    transientAnimators.add(animator);
                }
            }
        }
    }

    /** Runs the created animators with this transition's timing; ends when the last one ends. */
    public void playTransitions() {
        // Listeners hear onTransitionStart before any animator runs.
        start();
        // Copies and clears the list, so it is refilled only with animators that have actually
        // been started.
        ArrayList<Animator> toRun = new ArrayList<>(transientAnimators);
        transientAnimators.clear();
        runningCount = toRun.size();
        // With nothing to run, end follows start straight away.
        if (runningCount == 0) {
            end();
            return;
        }
        for (Animator animator : toRun) {
            // A value of -1 leaves the animator's own setting alone. The transition's delay is
            // added to the animator's existing delay, so 100 on top of 50 gives 150.
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (startDelay >= 0) {
                animator.setStartDelay(startDelay + animator.getStartDelay());
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    transientAnimators.remove(animation);
                    // The last animator to end triggers end, and listeners hear onTransitionEnd.
                    if (--runningCount == 0) {
                        end();
                    }
                }
            });
            // Added back before it starts, so a pause or resume issued while it runs reaches it.
            transientAnimators.add(animator);
            animator.start();
        }
    }

    public void start() {
        // Iterates over a copy, so a listener can add or remove listeners during the callback
        // without a ConcurrentModificationException.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onTransitionStart(this);
        }
    }

    public void end() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(this);
        }
    }

    public void pause(View view) {
        // Pauses every animator in transientAnimators, then notifies the listeners.
        for (Animator animator : transientAnimators) {
            animator.pause();
        }
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onTransitionPause(this);
        }
    }

    public void resume() {
        for (Animator animator : transientAnimators) {
            animator.resume();
        }
    }

    /**
     * Delegates to resume, so every animator resumes, not only those for the given view.
     */
    public void resumeView(View view) {
        resume();
    }

    @Override
    public Transition clone() {
        try {
            // A shallow copy: the copy gets its own listener list and an empty animator list,
            // while the target and exclusion lists, timing values and callbacks stay shared with
            // the original.
            Transition copy = (Transition) super.clone();
            copy.listeners = new ArrayList<>(listeners);
            copy.transientAnimators = new ArrayList<>();
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    /**
     * Builds a one-line debug string that lists only values that are set. For example, a
     * transition with duration 300 and target id 5 prints "Name@hash: dur(300) tgts([5][])".
     */
    public String describe(String indent) {
        StringBuilder builder = new StringBuilder(indent).append(getClass().getSimpleName()).append('@')
                .append(Integer.toHexString(hashCode())).append(": ");
        if (duration != -1) {
            builder.append("dur(").append(duration).append(") ");
        }
        if (startDelay != -1) {
            builder.append("dly(").append(startDelay).append(") ");
        }
        if (interpolator != null) {
            builder.append("interp(").append(interpolator).append(") ");
        }
        if (!targetIds.isEmpty() || !targetViews.isEmpty()) {
            builder.append("tgts(").append(targetIds).append(targetViews).append(')');
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return describe("");
    }
}
