package app.core;

public class TimedTransition {
}
