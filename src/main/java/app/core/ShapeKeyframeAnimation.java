/*
 * Blends a keyframe's start and end shapes by the given fraction and turns the blend into an
 * android Path. getValue reuses one ShapeData and one Path on every call, so the returned Path is
 * overwritten by the next call and must be used first. Each call blends the initial point and each
 * curve's control points and vertex, passes the result through the optional modifiers, then emits
 * a line or cubic segment per curve and closes the path when the shape is closed.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {

    /**
     * Scratch shape resized to the keyframe's curve count on each call, so frames do not allocate
     * new shapes.
     */
    public final ShapeData tempShape = new ShapeData();
    public final Path path = new Path();
    /**
     * Applied from last to first, each converting the previous result; when null the blended shape
     * is used directly.
     */
    public List<Mapper> modifiers;

    public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path getValue(Keyframe<ShapeData> keyframe, float startValue) {
        ShapeData shapeStartValue = keyframe.startValue;
        ShapeData shapeEndValue = keyframe.endValue;

        // The scratch shape may start without an initial point, so one is created the first time
        // before setInitialPoint writes into it.
        if (tempShape.initialPoint == null) {
            tempShape.initialPoint = new PointF();
        }
        // The blend counts as closed when either keyframe shape is closed.
        tempShape.closed = shapeStartValue.closed || shapeEndValue.closed;
        if (shapeStartValue.curves.size() != shapeEndValue.curves.size()) {
            LottieLogger.warnOnce(
                    "Curves must have the same number of control"
                            + " points. Shape 1: "
                            + shapeStartValue.curves.size()
                            + "\tShape 2: "
                            + shapeEndValue.curves.size());
        }

        // Mismatched curve counts only log a warning and the longer shape's extra curves are
        // dropped, e.g. 5 start curves and 3 end curves give 3 blended curves and a scratch list
        // trimmed or padded to 3.
        int points = Math.min(shapeStartValue.curves.size(), shapeEndValue.curves.size());
        if (tempShape.curves.size() < points) {
            for (int i = tempShape.curves.size(); i < points; i++) {
                tempShape.curves.add(new CubicCurveData());
            }
        } else if (tempShape.curves.size() > points) {
            for (int i = tempShape.curves.size() - 1; i >= points; i--) {
                tempShape.curves.remove(tempShape.curves.size() - 1);
            }
        }
        PointF initialPoint = shapeStartValue.initialPoint;
        PointF endInitialPoint = shapeEndValue.initialPoint;
        tempShape.setInitialPoint(
                KeyPathUtils.lerp(initialPoint.x, endInitialPoint.x, startValue),
                KeyPathUtils.lerp(initialPoint.y, endInitialPoint.y, startValue)
        );
        // Each index is blended on its own, so the backward order does not change the result.
        for (int i = tempShape.curves.size() - 1; i >= 0; i--) {
            CubicCurveData startCurve = shapeStartValue.curves.get(i);
            CubicCurveData endCurve = shapeEndValue.curves.get(i);
            PointF cp1 = startCurve.controlPoint1;
            PointF cp2 = startCurve.controlPoint2;
            PointF vertex = startCurve.vertex;

            PointF endCp1 = endCurve.controlPoint1;
            PointF endCp2 = endCurve.controlPoint2;
            PointF endVertex = endCurve.vertex;

            CubicCurveData curve = tempShape.curves.get(i);

            curve.controlPoint1.set(
                    KeyPathUtils.lerp(cp1.x, endCp1.x, startValue),
                    KeyPathUtils.lerp(cp1.y, endCp1.y, startValue)
            );
            curve.controlPoint2.set(
                    KeyPathUtils.lerp(cp2.x, endCp2.x, startValue),
                    KeyPathUtils.lerp(cp2.y, endCp2.y, startValue)
            );
            curve.vertex.set(
                    KeyPathUtils.lerp(vertex.x, endVertex.x, startValue),
                    KeyPathUtils.lerp(vertex.y, endVertex.y, startValue)
            );
        }
        ShapeData shape = tempShape;
        if (modifiers != null) {
            for (int i = modifiers.size() - 1; i >= 0; i--) {
                shape = modifiers.get(i).convert(shape);
            }
        }

        // Build the path from the shape, using straight lines where a curve has no bend.
        path.reset();
        PointF startPoint = shape.initialPoint;
        path.moveTo(startPoint.x, startPoint.y);
        // KeyPathUtils.currentPoint is a static point tracking the pen; a curve whose first
        // control point sits on the pen and whose second sits on its vertex has no bend, so lineTo
        // replaces cubicTo.
        KeyPathUtils.currentPoint.set(startPoint.x, startPoint.y);
        for (int i = 0; i < shape.curves.size(); i++) {
            CubicCurveData curve = shape.curves.get(i);
            PointF cp1 = curve.controlPoint1;
            PointF cp2 = curve.controlPoint2;
            PointF vertex = curve.vertex;
            if (cp1.equals(KeyPathUtils.currentPoint) && cp2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }
            KeyPathUtils.currentPoint.set(vertex.x, vertex.y);
        }
        // Closing adds a segment from the last vertex back to the initial point.
        if (shape.closed) {
            path.close();
        }

        return path;
    }
}
