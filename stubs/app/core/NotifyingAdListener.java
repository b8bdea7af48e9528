// Stand-in for a Mobile Ads SDK internal: an ad listener that notifies its status. It is the
// adapter listener proxy's name for ResultCallback15 (the source of a TaggedValue): the notifier
// it is given goes to setStatusNotifier.
package app.core;

public interface NotifyingAdListener extends ResultCallback15 {
    void setStatusNotifier(StatusNotifier notifier);

    @Override
    default void onResult(StatusNotifier notifier) {
        setStatusNotifier(notifier);
    }
}
