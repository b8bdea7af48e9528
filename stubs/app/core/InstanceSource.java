package app.core;

// Stand-in for the Firebase data transport's injected provider: gives an instance of T; a
// ValueProvider under the name the transport code uses.
public interface InstanceSource<T> extends ValueProvider<T> {
}
