// Stand-in for a Firebase internal: a storage component.
package app.core;

public interface Storage {
}
