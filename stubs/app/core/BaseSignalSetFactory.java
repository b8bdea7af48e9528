// Stand-in for a Mobile Ads SDK internal: the base signal set factory.
package app.core;

public class BaseSignalSetFactory {
}
