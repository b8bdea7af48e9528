package app.core;

// AB-SKELETON
public class ac7 {
}
