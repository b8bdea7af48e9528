// Stand-in for a Mobile Ads SDK internal: told when its dialog's button is pressed.
package app.core;

public interface DialogController {
    void onDialogButton();
}
