// Stand-in for a Mobile Ads SDK internal: the base of a local binder.
package app.core;

public class BinderBase {
}
