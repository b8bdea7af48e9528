package app.core;

/** A transition that fades the views it targets in or out. */
public class FadeEffect extends Transition {
}
