package app.core;

/** One registered extension of a message type (a lite proto GeneratedExtension). */
public class ExtensionEntry {
}
