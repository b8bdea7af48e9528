package app.core;

/** An error of the player, as the player listeners and the analytics collector get it. */
public class AdResponseConfig extends Exception {
}
