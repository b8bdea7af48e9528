package app.core;

// DH-SKELETON
public class GroupWidget {
}
