package app.core;

public interface Callback3 {
}
