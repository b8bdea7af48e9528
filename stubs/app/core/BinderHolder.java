// Stand-in for a Play services internal: the binder holder.
package app.core;

public class BinderHolder {
    public Object first;  // FIXME type (ParcelWriter.java:20)

    public Object second;  // FIXME type (ParcelWriter.java:20)
}
