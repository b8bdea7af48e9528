package app.core;

// DH-SKELETON
public class EventParams<T1> {
}
