// Stand-in for a Mobile Ads SDK internal: the base ad loader.
package app.core;

public class BaseAdLoader {
}
