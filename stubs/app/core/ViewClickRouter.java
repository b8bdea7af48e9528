// Stand-in for a Mobile Ads SDK internal: routes the clicks an ad's web view reports to its view components.
package app.core;

public final class ViewClickRouter {
    public final ViewComponents owner;

    public ViewClickRouter(ViewComponents owner) {
        this.owner = owner;
    }
}
