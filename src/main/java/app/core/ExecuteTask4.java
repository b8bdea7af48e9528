package app.core;

// DH-SKELETON
public class ExecuteTask4 {
}
