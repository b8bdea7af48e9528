package app.core;

// Stand-in for a Mobile Ads SDK internal: a request the user confirms or denies; the answer is
// reported back as a message, which the stand-in drops.
public final class ConfirmationRequest {
    public final void showMessage(String message) {
    }
}
