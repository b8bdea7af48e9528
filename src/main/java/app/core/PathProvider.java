/*
 * A dependency node that supplies an android.graphics.Path.
 */
package app.core;

import android.graphics.Path;

public interface PathProvider extends DependencyNode3 {
    public abstract Path getPath();
}
