package app.core;

public class ArcDrawer extends TransformListener {
    public float lastAngle = -1f;

    @Override
    public void onTransform(ArcShapePath shadowPath, float angle, float backShadowSize, float edgeLength) {
        shadowPath.reset(0, edgeLength * backShadowSize, 180.0F, 180.0F - angle);
        // End point of the edge on the circle of radius edgeLength * backShadowSize.
        float x = (float) (Math.sin(Math.toRadians(angle)) * edgeLength * backShadowSize);
        float y = (float) (Math.sin(Math.toRadians(90.0F - angle)) * edgeLength * backShadowSize);
        shadowPath.addLineTo(x, y);
    }
}
