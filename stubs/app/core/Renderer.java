package app.core;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's ad video audio state: full volume, not muted, no audio focus handling. */
public final class Renderer {
    public boolean muted;
    public float volume = 1.0f;
    public boolean enabled = true;

    public Renderer(Context context, PlayerView view) {
    }
}
