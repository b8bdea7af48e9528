// Stand-in for a Play services internal: the binder stub.
package app.core;

public class BinderStub {
}
