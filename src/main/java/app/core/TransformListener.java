/*
 * Callback that receives an arc path together with its start x, end x and rotation.
 */
package app.core;

public abstract class TransformListener {
    public abstract void onTransform(ArcShapePath ArcShapePath,
                                     float fromX, float toX, float rotation);
}
