package app.core;

// DH-SKELETON
public class FontFactory2Provider {
}
