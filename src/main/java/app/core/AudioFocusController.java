/*
 * Tracks an audio focus state and a duck factor, and pushes the resulting volume to the listener's
 * config. setFocusState stores the state and maps state 3 to a factor of 0.2 and any other state
 * to 1.0. Only when that factor changes does it call setVolume with baseVolume times the factor.
 * abandonFocus returns early at state 0; otherwise it calls abandonAudioFocus below SDK 26 and
 * then resets the state to 0. Both volume paths cast the listener to ConsentSource.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusController {

    public final AudioManager audioManager;
    public int focusState;
    public float duckVolume = 1.0f;
    public FocusListener listener;
    public final AudioFocusDispatcher focusCallback;

    public AudioFocusController(Context context, Handler handler, FocusListener listener) {
        AudioManager mgr = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (mgr == null) {
            throw new NullPointerException();
        }
        this.audioManager = mgr;
        this.listener = listener;
        this.focusCallback = new AudioFocusDispatcher(this, handler);
        this.focusState = 0;
    }

    public final void updateVolume(int gain) {
        FocusListener l = this.listener;
        if (l != null) {
            ConsentSource targetState = (ConsentSource) l;
            ConfigConstants state = targetState.config;
            boolean newMute = state.isPlaying();
            int adjustedGain = ConfigConstants.adjustedVolume(newMute, gain);
            state.applyVolume(newMute, gain, adjustedGain);
        }
    }

    public final int releaseFocus(boolean forceMute) {
        this.abandonFocus();
        // Focus is given up either way; the result is 1 when forceMute is set, else -1.
        return forceMute ? 1 : -1;
    }

    public final void abandonFocus() {
        if (this.focusState == 0) {
            return;
        }
        if (ArrayUtils3.sdkVersion < 26) {
            this.audioManager.abandonAudioFocus(this.focusCallback);
        }
        this.setFocusState(0);
    }

    public final void setFocusState(int state) {
        if (this.focusState == state) {
            return;
        }
        this.focusState = state;
        // With baseVolume 0.5, entering state 3 sets the factor to 0.2, so setVolume receives 0.1.
        float newDuck = (state == 3) ? 0.2f : 1.0f;
        if (this.duckVolume == newDuck) {
            return;
        }
        this.duckVolume = newDuck;
        FocusListener l = this.listener;
        if (l != null) {
            ConfigConstants cc = ((ConsentSource) l).config;
            cc.setVolume(1, 2, cc.baseVolume * cc.focusController.duckVolume);
        }
    }
}
