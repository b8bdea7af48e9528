package app.core;

// DH-SKELETON
public class ExecutorModule {
}
