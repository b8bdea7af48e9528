// Stand-in for a Firebase Analytics (app measurement) internal: the app record.
package app.core;

public class AppRecord {
}
