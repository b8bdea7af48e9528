// Stand-in for a Mobile Ads SDK internal: the listener set module.
package app.core;

public class SetFactory {
}
