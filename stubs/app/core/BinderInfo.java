// Stand-in for a Mobile Ads SDK internal: the binder info.
package app.core;

public class BinderInfo {
    public String adUnitId;

    public String adSourceName;
}
