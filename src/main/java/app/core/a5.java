package app.core;

// AB-SKELETON
public class a5 {
}
