package app.core;

// AB-SKELETON
public class BaseReplayBuffer<T> {
}
