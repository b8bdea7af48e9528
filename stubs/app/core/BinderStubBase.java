// Stand-in for a Play services internal: the binder stub base.
package app.core;

public class BinderStubBase {
}
