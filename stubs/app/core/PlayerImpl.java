/** Stand-in for the Mobile Ads SDK's video player: the media player it drives, once made. */
package app.core;

public class PlayerImpl implements PlayerHandle {
    public MediaPlayerApi mediaPlayer;
}
