/*
 * Builds and caches an Android Path for an animated star or regular polygon. The constructor turns
 * the shape's properties into keyframe animations, registers them with the layer and listens to
 * each, so a change clears isPathValid and invalidates the drawable. getPath rebuilds lazily.
 * Geometry starts at rotation minus 90 degrees, which is straight up in y-down screen coordinates.
 * It steps around the centre by equal angles, using lines or cubic curves depending on roundness,
 * and is then offset by the animated position. Trims collected in resolve are applied to the
 * finished path.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class PolystarContent implements PathProvider, BaseKeyframeAnimation.AnimationListener, DrawableContent {
    /**
     * The same instance is reset and refilled on each rebuild, so callers always receive this one
     * object.
     */
    public final Path path = new Path();
    public final String contentName;
    public final LottieDrawable lottieDrawable;
    public final BaseKeyframeAnimation<?, Float> pointsAnimation;
    public final boolean hidden;
    public final boolean reversed;
    public final BaseKeyframeAnimation<?, Float> rotationAnimation;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final BaseKeyframeAnimation<?, Float> outerRadiusAnimation;
    public final BaseKeyframeAnimation<?, Float> innerRadiusAnimation;
    public final BaseKeyframeAnimation<?, Float> outerRoundnessAnimation;
    public final BaseKeyframeAnimation<?, Float> innerRoundnessAnimation;
    public final ShapeContent.ShapeType polystarType;
    /**
     * Cleared by onValueChanged and set once getPath finishes, so repeated getPath calls skip the
     * geometry work.
     */
    public boolean isPathValid;

    public final PathEffectStack trimPaths = new PathEffectStack();

    public PolystarContent(LottieDrawable lottieDrawable, AnimationBuilder layer, ShapeContent polystar) {
        this.lottieDrawable = lottieDrawable;
        contentName = polystar.label;
        polystarType = polystar.shape;
        hidden = polystar.hidden;
        reversed = polystar.reversed;
        pointsAnimation = polystar.points.createAnimation();
        positionAnimation = polystar.position.createAnimation();
        rotationAnimation = polystar.rotation.createAnimation();
        outerRadiusAnimation = polystar.outerRadius.createAnimation();
        outerRoundnessAnimation = polystar.outerRoundness.createAnimation();
        if (polystarType == ShapeContent.ShapeType.STAR) {
            // Only stars have inner points.
            innerRadiusAnimation = polystar.innerRadius.createAnimation();
            innerRoundnessAnimation = polystar.innerRoundness.createAnimation();
        } else {
            // Regular polygons don't have an inner radius.
            innerRadiusAnimation = null;
            innerRoundnessAnimation = null;
        }

        layer.addAnimation(pointsAnimation);
        layer.addAnimation(positionAnimation);
        layer.addAnimation(rotationAnimation);
        layer.addAnimation(outerRadiusAnimation);
        layer.addAnimation(outerRoundnessAnimation);
        if (polystarType == ShapeContent.ShapeType.STAR) {
            // Only stars have inner points.
            layer.addAnimation(innerRadiusAnimation);
            layer.addAnimation(innerRoundnessAnimation);
        }

        // Listening to every animation lets any value change reach onValueChanged and force a
        // rebuild.
        pointsAnimation.listeners.add(this);
        positionAnimation.listeners.add(this);
        rotationAnimation.listeners.add(this);
        outerRadiusAnimation.listeners.add(this);
        outerRoundnessAnimation.listeners.add(this);
        if (polystarType == ShapeContent.ShapeType.STAR) {
            // Only stars have inner points.
            innerRadiusAnimation.listeners.add(this);
            innerRoundnessAnimation.listeners.add(this);
        }

    }

    /**
     * Drops the cached path and asks the drawable to redraw, so the next getPath rebuilds.
     */
    @Override public void onValueChanged() {
        isPathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return contentName;
    }

    @Override
    public Path getPath() {
        if (isPathValid) {
            return path;
        }
        path.reset();

        // A hidden shape caches an empty path, so later calls return immediately.
        if (hidden) {
            isPathValid = true;
            return path;
        }

        // 0: star, 1: polygon
        switch (polystarType.ordinal()) {
            // The switch works on ordinal values, so reordering the ShapeContent.ShapeType
            // constants changes which builder runs.
            case 0:
                createStarPath();
                break;
            case 1:
                createPolygonPath();
                break;
            default:
                break;
        }
        // Closes the whole path after the builder's own close, then applies the simultaneous trims
        // gathered in resolve.
        path.close();
        trimPaths.applyTo(path);

        isPathValid = true;
        return path;
    }

    private void createStarPath() {
        // points may be fractional: the whole part sets the full points and the fraction adds one
        // partial point.
        float points = pointsAnimation.getValue();

        double currentAngleRad = Math.toRadians((rotationAnimation != null ? rotationAnimation.getValue() : 0.0) - 90.0);

        double numPoints = points;
        // With 5 points each point spans 72 degrees and each outer-to-inner step spans 36.
        // Reversed negates the step, so the outline winds the other way.
        float anglePerPoint = (float) (2 * Math.PI / numPoints);
        if (reversed) {
            anglePerPoint *= -1.0f;
        }
        float halfAnglePerPoint = anglePerPoint / 2f;
        // adjust current angle to take into account a partial point
        float partialPointAmount = points - (int) points;
        // For 5.5 points the fraction is 0.5, the half step is about 32.7 degrees, and the start
        // shifts by about 16.4 degrees to make room for the partial point.
        if (partialPointAmount != 0) {
            currentAngleRad += (1f - partialPointAmount) * halfAnglePerPoint;
        }

        float outerRadius = outerRadiusAnimation.getValue();
        // Only the STAR branch reaches this method, and the constructor builds the inner
        // animations for stars.
        float innerRadius = innerRadiusAnimation.getValue();
        // Roundness is a percentage, so 50 becomes 0.5.
        float innerRoundedness = innerRoundnessAnimation != null ? innerRoundnessAnimation.getValue() / 100f : 0;
        float outerRoundedness = outerRoundnessAnimation != null ? outerRoundnessAnimation.getValue() / 100f : 0;

        float partialPointRadius;
        float currentX;
        float currentY;
        if (partialPointAmount != 0) {
            // Move to the initial point.
            partialPointRadius = Messages.interpolate(outerRadius, innerRadius, partialPointAmount, innerRadius);
            double radius = partialPointRadius;
            currentX = (float) (Math.cos(currentAngleRad) * radius);
            currentY = (float) (radius * Math.sin(currentAngleRad));
            path.moveTo(currentX, currentY);

            // Advances by the partial point's half-width, about 65.45 × 0.5 / 2 ≈ 16.4 degrees for
            // 5.5 points.
            currentAngleRad += anglePerPoint * partialPointAmount / 2f;
        } else {
            double radius = outerRadius;
            currentX = (float) (Math.cos(currentAngleRad) * radius);
            currentY = (float) (Math.sin(currentAngleRad) * radius);
            path.moveTo(currentX, currentY);
            // Whole points start on the outer radius, then step half a point toward the first
            // inner vertex.
            currentAngleRad += halfAnglePerPoint;
            partialPointRadius = 0f;
        }

        // Loop for every outer and inner vertex
        double vertexCount = Math.ceil(numPoints) * 2.0;
        // Starts false, so the first vertex drawn is inner and the rest alternate. With 5 points
        // and no rotation there are 10 vertices at −90 + 36·(i+1) degrees, and the last one
        // returns to the start.
        boolean longSegment = false;
        for (int i = 0; i < vertexCount; i++) {
            float radius = longSegment ? outerRadius : innerRadius;
            float dTheta = halfAnglePerPoint;
            // Use the partial point amount if it's the last point.
            if (partialPointRadius != 0 && i == vertexCount - 2) {
                // The second-to-last step uses the partial width, so for 5.5 points the twelfth
                // vertex lands exactly on the starting angle.
                dTheta = anglePerPoint * partialPointAmount / 2f;
            }
            if (partialPointRadius != 0 && i == vertexCount - 1) {
                // The final vertex reuses the starting radius, closing the outline at the moveTo
                // point.
                radius = partialPointRadius;
            }

            float previousX = currentX;
            float previousY = currentY;
            currentX = (float) (Math.cos(currentAngleRad) * radius);
            currentY = (float) (radius * Math.sin(currentAngleRad));

            // When both roundnesses are zero, the outline is made of straight segments.
            if (innerRoundedness == 0 && outerRoundedness == 0) {
                path.lineTo(currentX, currentY);
            } else {
                // Rotate the angle of each end point by -90 degrees to get the tangent instead of the normal.
                double cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);
                double cp2Theta = (float) (Math.atan2(currentY, currentX) - Math.PI / 2);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // When heading to an outer vertex (longSegment true), the previous vertex was
                // inner, so cp1 uses the inner values and cp2 the outer ones. For inner vertices
                // this is reversed.
                float cp1Roundedness = longSegment ? innerRoundedness : outerRoundedness;
                float cp2Roundedness = longSegment ? outerRoundedness : innerRoundedness;
                float cp1Radius = longSegment ? innerRadius : outerRadius;
                float cp2Radius = longSegment ? outerRadius : innerRadius;

                // Handle length is radius × roundness × the fixed factor 0.47829; for example,
                // radius 100 at 50% gives about 23.9.
                float cp1Length = cp1Radius * cp1Roundedness * 0.47829f;
                float cp1x = cp1Dx * cp1Length;
                float cp1y = cp1Length * cp1Dy;
                float cp2Length = cp2Radius * cp2Roundedness * 0.47829f;
                float cp2x = cp2Dx * cp2Length;
                float cp2y = cp2Length * cp2Dy;

                // Scale the control points down if the current segment has a partial point.
                if (partialPointAmount != 0) {
                    if (i == 0) {
                        cp1x *= partialPointAmount;
                        cp1y *= partialPointAmount;
                    } else if (i == vertexCount - 1) {
                        cp2x *= partialPointAmount;
                        cp2y *= partialPointAmount;
                    }
                }
                // Handles lie along the tangents: cp1 is taken back from the previous point, and
                // cp2 is added beyond the current one.
                path.cubicTo(previousX - cp1x, previousY - cp1y, currentX + cp2x, currentY + cp2y, currentX, currentY);
            }
            currentAngleRad += dTheta;
            longSegment = !longSegment;
        }

        // Geometry is built around the origin and only then shifted to the animated position.
        PointF position = positionAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();
    }

    private void createPolygonPath() {
        // Polygons drop the fraction, so 6.8 points draws a hexagon.
        int numPoints = (int) Math.floor(pointsAnimation.getValue());
        double currentAngleRad = Math.toRadians((rotationAnimation != null ? rotationAnimation.getValue() : 0.0) - 90.0);

        float roundedness = outerRoundnessAnimation.getValue() / 100f;
        float radius = outerRadiusAnimation.getValue();
        float x = (float) (Math.cos(currentAngleRad) * radius);
        float y = (float) (Math.sin(currentAngleRad) * radius);
        // For radius 100 and no rotation, the start point is (0, -100).
        path.moveTo(x, y);
        // Every point is separated by this amount in regular polygons.
        double anglePerPoint = (float) (2 * Math.PI / numPoints);
        // The angle advances before the loop, so each iteration draws to the next vertex. With 6
        // points, 60-degree steps bring the sixth vertex back to the start.
        currentAngleRad += anglePerPoint;
        for (int i = 0; i < numPoints; i++) {
            float previousX = x;
            float previousY = y;
            x = (float) (Math.cos(currentAngleRad) * radius);
            y = (float) (Math.sin(currentAngleRad) * radius);

            if (roundedness != 0) {
                // Rotate by -90 degrees to get the tangent instead of the normal.
                double cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                float cp1Dx = (float) Math.cos(cp1Theta);
                float cp1Dy = (float) Math.sin(cp1Theta);
                double cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
                float cp2Dx = (float) Math.cos(cp2Theta);
                float cp2Dy = (float) Math.sin(cp2Theta);

                // Polygon handles use a factor of 0.25, so radius 100 at 50% roundness gives 12.5.
                float cpLength = radius * roundedness * 0.25f;

                path.cubicTo(previousX - cp1Dx * cpLength, previousY - cp1Dy * cpLength, x + cp2Dx * cpLength, y + cpLength * cp2Dy, x, y);
            } else {
                path.lineTo(x, y);
            }
            currentAngleRad += anglePerPoint;
        }
        PointF position = positionAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();
    }


    @Override
    public void resolve(List<DependencyNode3> keysToResolve, List<DependencyNode3> accumulator) {
        for (int i = 0; i < keysToResolve.size(); i++) {
            DependencyNode3 contentModel = keysToResolve.get(i);

            // Trim paths that apply to all shapes at once also trim this path
            if (contentModel instanceof TrimPathData) {
                TrimPathData trimPath = (TrimPathData) contentModel;
                // Only SIMULTANEOUSLY trims are collected into the stack applied by getPath, and
                // this content registers as their listener. Other trims and non-trim models are
                // skipped.
                if (trimPath.type == TrimPathShape.Type.SIMULTANEOUSLY) {
                    trimPaths.steps.add(trimPath);
                    trimPath.listeners.add(this);
                }
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback3<T> callback) {
        // Properties are matched by identity. Inner radius and inner roundness callbacks are
        // dropped for polygons, whose inner animations are null, and unknown properties are
        // ignored.
        if (property == LayerProperties.POINTS) {
            pointsAnimation.setValueCallback((ValueCallback3<Float>) callback);
        } else if (property == LayerProperties.ROTATION) {
            rotationAnimation.setValueCallback((ValueCallback3<Float>) callback);
        } else if (property == LayerProperties.POSITION) {
            positionAnimation.setValueCallback((ValueCallback3<PointF>) callback);
        } else if (property == LayerProperties.INNER_RADIUS && innerRadiusAnimation != null) {
            innerRadiusAnimation.setValueCallback((ValueCallback3<Float>) callback);
        } else if (property == LayerProperties.OUTER_RADIUS) {
            outerRadiusAnimation.setValueCallback((ValueCallback3<Float>) callback);
        } else if (property == LayerProperties.INNER_ROUNDNESS && innerRoundnessAnimation != null) {
            innerRoundnessAnimation.setValueCallback((ValueCallback3<Float>) callback);
        } else if (property == LayerProperties.OUTER_ROUNDNESS) {
            outerRoundnessAnimation.setValueCallback((ValueCallback3<Float>) callback);
        }
    }
}
