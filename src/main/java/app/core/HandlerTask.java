package app.core;

// DH-SKELETON
public class HandlerTask<T1> {
}
