package app.core;

public abstract class Transition {
}
