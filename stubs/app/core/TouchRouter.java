// Stand-in for a Mobile Ads SDK internal: routes the touches an ad's web view reports to its view components.
package app.core;

public final class TouchRouter {
    public final ViewComponents owner;

    public TouchRouter(ViewComponents owner) {
        this.owner = owner;
    }
}
