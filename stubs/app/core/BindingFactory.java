// Stand-in for a Mobile Ads SDK internal: the binding factory.
package app.core;

public class BindingFactory {
}
