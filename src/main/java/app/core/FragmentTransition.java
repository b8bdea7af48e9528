package app.core;

// DH-SKELETON
public class FragmentTransition {
    /** The fragments and transitions of one container's shared element transition. */
    public static class SharedElementCallback {
    }
}
