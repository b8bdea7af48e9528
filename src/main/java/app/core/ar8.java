package app.core;

// AB-SKELETON
public class ar8 {
}
