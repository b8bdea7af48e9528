package app.core;

/** Told on each frame of a view animation (see ViewAnimatorHelper.withUpdateListener). */
public interface UpdateHost {
}
