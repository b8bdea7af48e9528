// Stand-in for a Play services internal: the backend result.
package app.core;

public class BackendResult {
}
