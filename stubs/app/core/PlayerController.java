/** Stand-in for the Mobile Ads SDK's video player controller: its renderer settings and its player, if one was made. */
package app.core;

public class PlayerController {
    public Renderer renderer;
    public PlayerHandle player;
}
