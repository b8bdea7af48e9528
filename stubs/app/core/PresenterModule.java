/** Stand-in for a Mobile Ads SDK internal: the graph module of an ad presenter, for its request state. */
package app.core;

public class PresenterModule {
    public final SessionPresenter presenter;

    public PresenterModule(SessionPresenter presenter) {
        this.presenter = presenter;
    }
}
