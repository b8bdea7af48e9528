// Stand-in for a Mobile Ads SDK internal: the abstract page factory.
package app.core;

public class AbstractPageFactory {
}
