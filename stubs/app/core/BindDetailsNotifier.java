// Stand-in for a Play services internal: the bind details notifier.
package app.core;

public class BindDetailsNotifier {
}
