/*
 * Pushes the renderer's effective volume to the underlying media player when run, or logs a
 * warning if no player exists yet.
 */
package app.core;

import java.io.IOException;

public final class VolumeSetter implements Runnable {
    public final PlayerController playerHolder;

    public VolumeSetter(PlayerController playerHolder) {
        this.playerHolder = playerHolder;
    }

    public final void run() {
        Renderer renderer = this.playerHolder.renderer;
        float volume;
        // Muted and disabled both force 0: for example, volume 0.8, unmuted but disabled, yields
        // 0.0.
        if (renderer.muted) {
            volume = 0.0F;
        } else {
            volume = renderer.volume;
        }

        float effectiveVolume = volume;
        if (!renderer.enabled) {
            effectiveVolume = 0.0F;
        }

        PlayerHandle player = this.playerHolder.player;
        if (player != null) {
            try {
                // Never runs; lets the IOException handler below compile.
                if (false) {
                    throw (IOException) null;
                }
                // Relies on the handle being a PlayerImpl; a null mediaPlayer is skipped without
                // any log.
                MediaPlayerApi mediaPlayer = ((PlayerImpl)player).mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(effectiveVolume);
                }
            } catch (IOException e) {
                Logger5.error("", e);
            }
        } else {
            Logger5.warn("Trying to set volume before player is initialized.");
        }
    }
}
