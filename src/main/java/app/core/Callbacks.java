package app.core;

public interface Callbacks {
    void onImpression();

    void onClicked();

    void onClosed();

    void onOpened();

    void onLoaded();

    void onFailed(int code);
}
