/*
 * Abstract strategy turning a start point and an end point into the Path followed between them.
 */
package app.core;

import android.graphics.Path;

/** The path a transition moves a view along from its start to its end position. */
public abstract class PathMotion {
    public abstract Path getPath(float startX, float startY, float endX, float endY);
}
