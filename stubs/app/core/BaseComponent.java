// Stand-in for a Mobile Ads SDK internal: the base component.
package app.core;

public class BaseComponent {
}
