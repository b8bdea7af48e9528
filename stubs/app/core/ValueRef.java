// Stand-in for a Mobile Ads SDK internal: a mutable value holder.
package app.core;

public final class ValueRef {
    public Object value;
}
