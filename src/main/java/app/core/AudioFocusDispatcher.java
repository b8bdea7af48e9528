package app.core;

import android.media.AudioManager;
import android.os.Handler;

/**
 * {@link android.media.AudioManager.OnAudioFocusChangeListener} that forwards audio focus events
 * to a {@link AudioFocusController} by posting them to the given {@link Handler}.
 */
public final class AudioFocusDispatcher implements AudioManager.OnAudioFocusChangeListener {

    public final AudioFocusController listener;
    public final Handler handler;

    public AudioFocusDispatcher(AudioFocusController listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        handler.post(new FocusChangeRunnable(this, focusChange));
    }

}
