// Stand-in for the Firebase transport runtime's client health metrics store: it records nothing.
package app.core;

public final class WorkerComponent {
}
