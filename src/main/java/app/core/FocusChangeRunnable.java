/*
 * Applies one stored audio focus change code to the dispatcher's AudioFocusController when run,
 * choosing the volume and state updates by the code's value.
 */
package app.core;

public final class FocusChangeRunnable implements Runnable {
    public final int focusChange;
    public final AudioFocusDispatcher manager;

    public FocusChangeRunnable(AudioFocusDispatcher audioFocusDispatcher, int i) {
        this.manager = audioFocusDispatcher;
        this.focusChange = i;
    }

    @Override
    public final void run() {
        AudioFocusDispatcher audioFocusDispatcher = this.manager;
        int i = this.focusChange;
        AudioFocusController audioFocusController = audioFocusDispatcher.listener;
        // -3 sets state 3 without touching the volume; -2 first calls updateVolume(0), then sets
        // state 2.
        if (i == -3 || i == -2) {
            if (i != -2) {
                audioFocusController.setFocusState(3);
            } else {
                audioFocusController.updateVolume(0);
                audioFocusController.setFocusState(2);
            }
        } else if (i == -1) {
            audioFocusController.updateVolume(-1);
            audioFocusController.abandonFocus();
        } else if (i == 1) {
            audioFocusController.setFocusState(1);
            audioFocusController.updateVolume(1);
        } else {
            StringUtil.log("Unknown focus change type: ", i, "AudioFocusManager");
        }
    }
}
