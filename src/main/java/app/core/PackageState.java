/*
 * Mutable holder for a package code, state, last time and PackageManager; all numbers start at
 * zero.
 */
package app.core;

import android.content.pm.PackageManager;

public final class PackageState {
    public int code;
    public int state;
    public long lastTime;
    public PackageManager packageManager;

    public PackageState() {
        this.code = 0;
        this.state = 0;
        this.lastTime = 0;
    }
}
