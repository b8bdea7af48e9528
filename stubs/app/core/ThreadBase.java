// Stand-in for the Crashlytics report model's thread entry base: a thread of an event, by name and importance.
package app.core;

public abstract class ThreadBase {
}
