package app.core;

// DH-SKELETON
public class FileCallbackStub {
}
