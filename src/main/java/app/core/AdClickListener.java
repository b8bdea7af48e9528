package app.core;

public interface AdClickListener {
    /**
     * Fired when an ad is clicked.
     */
    void onAdClicked();
}
