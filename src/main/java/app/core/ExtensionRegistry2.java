package app.core;

// DH-SKELETON
public class ExtensionRegistry2 {
}
