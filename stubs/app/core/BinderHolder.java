// Stand-in for a Play services internal: the binder holder.
package app.core;

public class BinderHolder {
    public Object first;

    public Object second;
}
