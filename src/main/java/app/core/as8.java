package app.core;

// AB-SKELETON
public class as8 {
}
