package app.core;

// AB-SKELETON
public class AospDelegate {
}
