// Stand-in for a Firebase Crashlytics internal: the converter settings a report pipeline is made
// with; it carries nothing.
package app.core;

public final class ConverterConfig {
}
