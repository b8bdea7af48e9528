/*
 * Drives a float property of a target object one frame at a time. Each doFrame2 call advances the
 * spring held by the SpringAnimation subclass over the time since the last frame, clamps the
 * result to minValue..maxValue, writes it through the property and notifies update listeners. When
 * the spring settles or an end was requested, the animation unregisters itself from the
 * FrameScheduler, resets its frame clock and notifies end listeners. Listener lists may hold
 * nulls, which are skipped and then pruned after each pass.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

public abstract class DynamicAnimation<T extends DynamicAnimation<T>> implements FrameScheduler.FrameCallback {
    public static final ViewProperty SCALE_X;
    public static final ViewProperty SCALE_Y;
    public static final ViewProperty ROTATION;
    public static final ViewProperty ROTATION_X;
    public static final ViewProperty ROTATION_Y;
    public static final ViewProperty ALPHA;
    public long lastUpdateTime;
    public final ArrayList<AnimationEndListener> endListeners;
    public final ArrayList<UpdateListener> updateListeners;
    public float maxValue;
    public float minValue;
    public boolean started;
    public boolean pendingRemoval;
    public float minVisibleChange;
    public final FloatPropertyBase property;
    public final Object target;
    public float value;
    public float velocity;

    static {
        SCALE_X = new ViewProperty("scaleX", null) {
            @Override
            public float getValue(Object view) {
                return ((View) view).getScaleX();
            }

            @Override
            public void setValue(Object view, float value) {
                ((View) view).setScaleX(value);
            }
        };
        SCALE_Y = new ViewProperty("scaleY", null) {
            @Override
            public float getValue(Object view) {
                return ((View) view).getScaleY();
            }

            @Override
            public void setValue(Object view, float value) {
                ((View) view).setScaleY(value);
            }
        };
        ROTATION = new ViewProperty("rotation", null) {
            @Override
            public float getValue(Object view) {
                return ((View) view).getRotation();
            }

            @Override
            public void setValue(Object view, float value) {
                ((View) view).setRotation(value);
            }
        };
        ROTATION_X = new ViewProperty("rotationX", null) {
            @Override
            public float getValue(Object view) {
                return ((View) view).getRotationX();
            }

            @Override
            public void setValue(Object view, float value) {
                ((View) view).setRotationX(value);
            }
        };
        ROTATION_Y = new ViewProperty("rotationY", null) {
            @Override
            public float getValue(Object view) {
                return ((View) view).getRotationY();
            }

            @Override
            public void setValue(Object view, float value) {
                ((View) view).setRotationY(value);
            }
        };
        ALPHA = new ViewProperty("alpha", null) {
            @Override
            public float getValue(Object view) {
                return ((View) view).getAlpha();
            }

            @Override
            public void setValue(Object view, float value) {
                ((View) view).setAlpha(value);
            }
        };
    }

    public <K> DynamicAnimation(K target, FloatPropertyBase<K> property) {
        this.velocity = 0.0f;
        // value starts at Float.MAX_VALUE and the bounds span the full float range, so clamping
        // changes nothing until they are narrowed.
        this.value = Float.MAX_VALUE;
        this.started = false;
        this.pendingRemoval = false;
        this.maxValue = Float.MAX_VALUE;
        this.minValue = -Float.MAX_VALUE;
        this.lastUpdateTime = 0L;
        this.endListeners = new ArrayList();
        this.updateListeners = new ArrayList();
        this.target = target;
        this.property = property;
        // minVisibleChange depends on the property: 0.1 for the three rotations, 0.00390625
        // (1/256) for alpha and both scales, and 1 for anything else.
        if (property != ROTATION && property != ROTATION_X && property != ROTATION_Y) {
            if (property == ALPHA) {
                this.minVisibleChange = 0.00390625f;
            } else if (property != SCALE_X && property != SCALE_Y) {
                this.minVisibleChange = 1.0f;
            } else {
                this.minVisibleChange = 0.00390625f;
            }
        } else {
            this.minVisibleChange = 0.1f;
        }
    }

    /**
     * Walks backwards so removing an entry does not shift the ones still to be checked.
     */
    public static <T> void removeNullEntries(ArrayList<T> lists) {
        for (int i = lists.size() - 1; i >= 0; --i) {
            if (lists.get(i) == null) {
                lists.remove(i);
            }
        }

    }

    /**
     * Listeners get the value and velocity fields, not the argument; both calls in doFrame2 pass
     * this.value, so they agree.
     */
    public void setValue(float value) {
        this.property.setValue(this.target, value);

        for (int i = 0; i < this.updateListeners.size(); ++i) {
            if (this.updateListeners.get(i) != null) {
                this.updateListeners.get(i).onAnimationUpdate(this, this.value, this.velocity);
            }
        }

        removeNullEntries(this.updateListeners);
    }

    /**
     * Returns true only on the frame that finishes the animation; the receiver must be a
     * SpringAnimation, as the step logic reads its fields.
     */
    @Override
    public boolean doFrame2(long frameTime) {
        long deltaT;
        // A zero lastUpdateTime marks the first frame: it only records the time and applies the
        // current value, since there is no elapsed time to step over.
        if (this.lastUpdateTime == 0L) {
            this.lastUpdateTime = frameTime;
            this.setValue(this.value);
            return false;
        } else {
            deltaT = frameTime - this.lastUpdateTime;
            this.lastUpdateTime = frameTime;
            SpringAnimation animation = (SpringAnimation) this;
            boolean finished;
            // An end request jumps straight to the final position, first adopting any pending
            // position; Float.MAX_VALUE in pendingPosition means none is pending.
            if (animation.endRequested) {
                float pendingPosition = animation.pendingPosition;
                if (pendingPosition != Float.MAX_VALUE) {
                    animation.spring.finalPosition = pendingPosition;
                    animation.pendingPosition = Float.MAX_VALUE;
                }
                animation.value = (float) animation.spring.finalPosition;
                animation.velocity = 0.0F;
                animation.endRequested = false;
                finished = true;
            } else {
                if (animation.pendingPosition != Float.MAX_VALUE) {
                    SpringForce spring = animation.spring;
                    double previousFinalPosition = spring.finalPosition;
                    double startValue = animation.value;
                    double startVelocity = animation.velocity;
                    // Half of the step moves towards the old target, the other half towards the pending one
                    long halfDeltaT = deltaT / 2L;
                    // With deltaT 16, each half steps 8 ms; the second half starts from the first
                    // half's position and velocity.
                    PositionVelocity firstHalf = spring.updateValues(startValue, startVelocity, halfDeltaT);
                    SpringForce updatedSpring = animation.spring;
                    updatedSpring.finalPosition = animation.pendingPosition;
                    // Resetting to Float.MAX_VALUE consumes the pending target so the next frame
                    // steps normally.
                    animation.pendingPosition = Float.MAX_VALUE;
                    PositionVelocity secondHalf = updatedSpring.updateValues(firstHalf.position, firstHalf.velocity, halfDeltaT);
                    animation.value = secondHalf.position;
                    animation.velocity = secondHalf.velocity;
                } else {
                    PositionVelocity state = animation.spring.updateValues(animation.value, animation.velocity, deltaT);
                    animation.value = state.position;
                    animation.velocity = state.velocity;
                }
                // Bounds are applied before the settle check, so a clamped value is what is
                // compared with the final position.
                animation.value = Math.max(animation.value, animation.minValue);
                float position = animation.value = Math.min(animation.value, animation.maxValue);
                float currentVelocity = animation.velocity;
                SpringForce spring = animation.spring;
                // Settled only when speed and distance to the final position are both under the
                // spring's thresholds; then it snaps exactly onto the target with zero velocity.
                if (!(Math.abs(currentVelocity) < spring.velocityThreshold
                        && Math.abs(position - (float) spring.finalPosition) < spring.valueThreshold)) {
                    finished = false;
                } else {
                    animation.value = (float) animation.spring.finalPosition;
                    animation.velocity = 0.0F;
                    finished = true;
                }
            }

            // Clamped again so the end-request path, which skips the bounds above, also stays in
            // range.
            this.value = Math.min(this.value, this.maxValue);
            this.value = Math.max(this.value, this.minValue);
            this.setValue(this.value);

            if (finished) {
                this.pendingRemoval = false;
                // Unregister this animation from the frame scheduler
                FrameScheduler scheduler = FrameScheduler.getInstance();
                scheduler.callbackTimes.remove(this);
                // The callback slot is nulled instead of removed, leaving list positions
                // unchanged, and needsCompaction flags the list for the scheduler.
                int index = scheduler.callbacks.indexOf(this);
                if (index >= 0) {
                    scheduler.callbacks.set(index, null);
                    scheduler.needsCompaction = true;
                }
                // Zeroing the clock makes the next start treat its first frame as the first again.
                this.lastUpdateTime = 0L;
                this.started = false;

                // End listeners always get canceled = false from this path, including for end
                // requests.
                for (int i = 0; i < this.endListeners.size(); ++i) {
                    if (this.endListeners.get(i) != null) {
                        this.endListeners.get(i).onAnimationEnd(this, false, this.value, this.velocity);
                    }
                }

                removeNullEntries(this.endListeners);
            }

            return finished;
        }
    }

    public interface AnimationEndListener {
        void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity);
    }

    public interface UpdateListener {
        void onAnimationUpdate(DynamicAnimation animation, float value, float velocity);
    }

    public static class PositionVelocity {
        public float position;
        public float velocity;
    }

    /**
     * The marker argument is ignored; only the name reaches FloatPropertyBase.
     */
    public abstract static class ViewProperty extends FloatPropertyBase<View> {
        public ViewProperty(String name, NullViewProperty marker) {
            super(name);
        }
    }
}
