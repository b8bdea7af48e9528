package app.core;

// AB-SKELETON
public class BaseConstraintView {
}
