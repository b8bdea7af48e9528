// Stand-in for a Mobile Ads SDK internal: a value a provider pairs with its executor; it carries nothing.
package app.core;

public class ValueItem {
}
