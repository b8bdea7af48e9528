// Stand-in for a Mobile Ads SDK internal: the base component.
package app.core;

public class BaseComponent {
    public RewardedAdPresenter createPresenter() {
        return null;
    }

    public ImpressionData createImpressionData() {
        return null;
    }

    public ViewComponents getViewComponents() {
        return null;
    }

    public SignalSet getSignalSet() {
        return null;
    }

    public ObserverSet getObserverSet() {
        return null;
    }

    public OptionalComponent getOptionalComponent() {
        return null;
    }

    public DeferredComponent getDeferredComponent() {
        return null;
    }
}
