// Stand-in for a Play services internal: the bind notifier.
package app.core;

public class BindNotifier {
}
