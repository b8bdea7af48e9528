package app.core;

/** The owner a MessageBuffer collects its messages for; it declares nothing of its own. */
public interface MessageParent {
}
