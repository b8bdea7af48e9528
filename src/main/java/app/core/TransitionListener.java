package app.core;

public class TransitionListener {
}
