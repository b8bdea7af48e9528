/*
 * Builds a path out of arc and line segments, recording for each segment a shadow operation that
 * can later paint a soft shadow along it. currentX, currentY and currentAngle track the pen's end
 * point and the shadow heading. addArc and addLineTo read them to place the next shadow and then
 * advance them, and addAngleShadow inserts a corner arc between segments whose headings differ.
 * applyToPath replays only pathOperations into an android Path, while shadowOperations is drawn
 * separately with a ShadowRenderer. reset empties both lists, so reusing an instance without it
 * appends to the old segments.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public class ArcShapePath {

    @Deprecated
    public float currentX;

    /**
     * Set by reset to (startAngle + sweepAngle) % 360; the constructor leaves it at 270.
     */
    @Deprecated
    public float endAngle;

    @Deprecated
    public float currentY;

    /**
     * Heading of the last shadow in degrees. addAngleShadow compares it with the next heading to
     * decide whether a corner shadow is needed.
     */
    @Deprecated
    public float currentAngle;

    @Deprecated
    public float startX;

    @Deprecated
    public float startY;
    public boolean compatShadowRequested;
    public final List<PathOperation> pathOperations = new ArrayList<>();
    public final List<ShadowOperation> shadowOperations = new ArrayList<>();

    /**
     * Constructs a new shape path with an initial location of 0,0.
     */
    public ArcShapePath() {
        // Starts with heading 270 and no sweep, so endAngle is also 270.
        reset(0, 0, 270, 0);
    }

    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        // Records the arc and its shadow, after first adding a corner shadow from the previous
        // heading to the arc's start. The pen ends on the ellipse at startAngle + sweepAngle.
        ArcOperation operation = new ArcOperation(left, top, right, bottom);
        operation.startAngle = startAngle;
        operation.sweepAngle = sweepAngle;
        pathOperations.add(operation);
        ArcShadowOperation shadowOperation = new ArcShadowOperation(operation);

        float endAngle = startAngle + sweepAngle;
        boolean drawShadowLineBefore = sweepAngle < 0;
        // A negative sweep runs the arc backwards, so the shadow headings are turned by 180
        // degrees. For example, start 90 with sweep -90 gives shadow start 270 and shadow end (0 +
        // 180) % 360 = 180.
        float startShadowAngle = drawShadowLineBefore ? ((startAngle + 180) % 360) : startAngle;
        float endShadowAngle = drawShadowLineBefore ? ((endAngle + 180) % 360) : endAngle;
        // The corner shadow is queued before the arc's own shadow, so the shadows keep drawing
        // order.
        addAngleShadow(startShadowAngle);
        shadowOperations.add(shadowOperation);
        currentAngle = endShadowAngle;

        // End point on the ellipse inside the bounds. For bounds 0,0,100,100 and endAngle 90, cos
        // gives 0 so x = 50, and sin gives 1 so y = 50 + 50 = 100.
        currentX = (right - left) / 2f * (float) Math.cos(Math.toRadians(endAngle)) + (left + right) * 0.5f;
        currentY = (bottom - top) / 2f * (float) Math.sin(Math.toRadians(endAngle)) + (top + bottom) * 0.5f;
    }

    public void applyToPath(Matrix transform, Path path) {
        // The transform is passed on unchanged; each operation inverts it into its own matrix.
        Matrix inverse = transform;

        for (int i = 0, size = pathOperations.size(); i < size; i++) {
            pathOperations.get(i).applyTo(inverse, path);
        }
    }

    public final void addAngleShadow(float angle) {
        if (currentAngle == angle) {
            // Skip this shadow
            return;
        }

        // Adding 360 before % keeps the turn positive for headings in 0..360. From 270 to 0 gives
        // (0 - 270 + 360) % 360 = 90, a 90-degree corner; from 0 to 270 gives 270.
        float shadowSweep = (angle - currentAngle + 360) % 360;

        // Turns above 180 are skipped and leave currentAngle unchanged, so the next call still
        // measures from the old heading.
        if (shadowSweep > 180) {
            // Skip this shadow
            return;
        }

        // This is a corner arc of zero radius at the pen position. When drawn, its bounds grow by
        // the elevation on each side, so the gradient spans the whole radius.
        ArcOperation arcOperations = new ArcOperation(currentX, currentY, currentX, currentY);
        arcOperations.startAngle = currentAngle;
        arcOperations.sweepAngle = shadowSweep;
        shadowOperations.add(new ArcShadowOperation(arcOperations));
        currentAngle = angle;
    }

    public void addLineTo(float x, float y) {
        LineOperation operation = new LineOperation();
        operation.x = x;
        operation.y = y;
        pathOperations.add(operation);
        // The shadow keeps the pen position from before the line, which is the line's start point.
        LineShadowOperation shadowOperation = new LineShadowOperation(
                operation, currentX, currentY);
        // The shadow heading is the line angle plus 270. A line from 0,0 to 10,10 has angle 45 and
        // heading 315; endShadowAngle and shadowSweep hold the same value.
        float endShadowAngle = shadowOperation.getAngle() + 270;
        float shadowSweep = shadowOperation.getAngle() + 270;
        addAngleShadow(endShadowAngle);
        shadowOperations.add(shadowOperation);
        currentAngle = shadowSweep;
        // The pen moves to the line's end only after the shadow has captured the old position.
        currentX = x;
        currentY = y;
    }

    /**
     * Starts a fresh path: the pen at startX, startY, the heading at startAngle, and both
     * operation lists emptied.
     */
    public void reset(float startX, float startY, float startAngle, float sweepAngle) {
        this.startX = startX;
        this.startY = startY;
        currentX = startX;
        currentY = startY;
        currentAngle = startAngle;
        endAngle = (startAngle + sweepAngle) % 360;
        pathOperations.clear();
        shadowOperations.clear();
        compatShadowRequested = false;
    }

    public abstract static class ShadowOperation {

        /**
         * One identity matrix shared by all shadow operations.
         */
        public static final Matrix IDENTITY_MATRIX = new Matrix();

        public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation,
                                  Canvas canvas);
    }

    public abstract static class PathOperation {

        /** The matrix used to transform this operation. */
        public final Matrix matrix = new Matrix();

        /**
         * Both implementations below map path back through transform after adding their segment,
         * so path ends in the caller's space.
         */
        public abstract void applyTo(Matrix transform, Path path);
    }

    /**
     * An arc operation, which adds an arc within the given bounds to a path.
     */
    public static class ArcOperation extends PathOperation {
        @Deprecated
        public float bottom;
        @Deprecated
        public float left;
        @Deprecated
        public float right;

        @Deprecated
        public float sweepAngle;

        @Deprecated
        public float startAngle;

        @Deprecated
        public float top;
        /**
         * Shared by every ArcOperation, so its contents mean something only within a single
         * applyTo call.
         */
        public static final RectF tempRectF = new RectF();

        public ArcOperation(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public void applyTo(Matrix transform, Path path) {
            // The operation's own matrix is overwritten with the inverse, which moves path into
            // untransformed coordinates so the arc uses the raw bounds. Path is then mapped back
            // through transform. With forceMoveTo false, the arc is joined to the current point by
            // a line.
            Matrix inverse = matrix;
            transform.invert(inverse);
            path.transform(inverse);
            tempRectF.set(left, top, right, bottom);
            path.arcTo(tempRectF, startAngle, sweepAngle, false);
            path.transform(transform);
        }
    }

    public static class ArcShadowOperation extends ShadowOperation {
        public final ArcOperation arcOperation;

        public ArcShadowOperation(ArcOperation arcOperation) {
            this.arcOperation = arcOperation;
        }

        @Override
        public void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation,
                         Canvas canvas) {
            float startAngle = arcOperation.startAngle;
            float sweepAngle = arcOperation.sweepAngle;

            RectF bounds = new RectF(arcOperation.left, arcOperation.top, arcOperation.right, arcOperation.bottom);

            // A negative sweep skips the wedge clip and keeps the bounds as given, and its colour
            // order is reversed compared with the positive case.
            boolean drawShadowLineBefore = sweepAngle < 0;

            Path arcShadowPath = shadowRenderer.path;

            if (drawShadowLineBefore) {
                ShadowRenderer.RADIAL_COLORS[0] = 0;
                ShadowRenderer.RADIAL_COLORS[1] = shadowRenderer.colorStart;
                ShadowRenderer.RADIAL_COLORS[2] = shadowRenderer.colorMid;
                ShadowRenderer.RADIAL_COLORS[3] = shadowRenderer.colorEnd;
            } else {
                // For a non-negative sweep, a wedge from the centre through the arc is built for
                // clipping, and then the bounds grow outward by the elevation.
                arcShadowPath.rewind();

                arcShadowPath.moveTo(bounds.centerX(), bounds.centerY());
                arcShadowPath.arcTo(bounds, startAngle, sweepAngle);
                arcShadowPath.close();

                bounds.inset(-shadowElevation, -shadowElevation);

                ShadowRenderer.RADIAL_COLORS[0] = 0;
                ShadowRenderer.RADIAL_COLORS[1] = shadowRenderer.colorEnd;
                ShadowRenderer.RADIAL_COLORS[2] = shadowRenderer.colorMid;
                ShadowRenderer.RADIAL_COLORS[3] = shadowRenderer.colorStart;
            }

            // The gradient radius is half the width of the bounds, after any growth.
            float offset = bounds.width() / 2f;

            if (offset <= 0) {
                // Bounds without width leave nothing to draw.
                return;
            }

            // The inner stop sits where the shadow band begins. Width 12 with elevation 4 grows to
            // 20, giving offset 10, so the stop is 1 - 4/10 = 0.6 (radius 6, the arc's edge) and
            // the mid stop is 0.6 + 0.4/2 = 0.8.
            float shadowRadius = 1f - (shadowElevation / (offset));
            // These static arrays belong to ShadowRenderer and are rewritten before each gradient
            // is built.
            ShadowRenderer.RADIAL_POSITIONS[1] = shadowRadius;
            ShadowRenderer.RADIAL_POSITIONS[2] = shadowRadius + ((1f - shadowRadius) / 2f);

            RadialGradient shader =
                    new RadialGradient(
                            bounds.centerX(),
                            bounds.centerY(),
                            offset,
                            ShadowRenderer.RADIAL_COLORS,
                            ShadowRenderer.RADIAL_POSITIONS,
                            Shader.TileMode.CLAMP);
            shadowRenderer.shadowPaint.setShader(shader);

            canvas.save();
            canvas.concat(matrix);
            // After matrix is applied, the canvas is stretched vertically by the height-to-width
            // ratio of the bounds.
            canvas.scale(1f, bounds.height() / bounds.width());

            if (!drawShadowLineBefore) {
                // Prevent shadow from drawing within the bounds of the arc
                canvas.clipPath(arcShadowPath, Region.Op.DIFFERENCE);
                canvas.drawPath(arcShadowPath, shadowRenderer.erasePaint);
            }

            // useCenter true draws a filled wedge; when the clip is set, only the part outside the
            // arc's wedge shows.
            canvas.drawArc(bounds, startAngle, sweepAngle, true, shadowRenderer.shadowPaint);
            canvas.restore();
        }
    }

    public static class LineOperation extends PathOperation {
        public float y;
        public float x;

        @Override
        public void applyTo(Matrix transform, Path path) {
            Matrix inverse = matrix;
            transform.invert(inverse);
            path.transform(inverse);
            path.lineTo(x, y);
            path.transform(transform);
        }
    }

    public static class LineShadowOperation extends ShadowOperation {
        public final LineOperation lineOperation;
        public final float startX;
        public final float startY;

        public LineShadowOperation(LineOperation lineOperation, float startX, float startY) {
            this.lineOperation = lineOperation;
            this.startX = startX;
            this.startY = startY;
        }

        @Override
        public void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation,
                         Canvas canvas) {
            // Line length from the recorded start to the line's end; points 3 and 4 apart on the
            // two axes give 5.
            float length = (float) Math.hypot(lineOperation.y - startY, lineOperation.x - startX);
            // A strip as long as the line with zero height along the x axis, later made elevation
            // tall and shifted above the axis. Length 5 with elevation 3 ends as (0, -3, 5, 0).
            RectF bounds = new RectF(
                    0 /* left */,
                    0 /* top */,
                    length /* right */,
                    0 /* bottom */);
            Matrix transformedMatrix = new Matrix(matrix);
            // preTranslate and preRotate place the strip at the start point and turn it by the
            // line angle before matrix applies.
            transformedMatrix.preTranslate(startX, startY);
            transformedMatrix.preRotate(getAngle());
            bounds.bottom += shadowElevation;
            bounds.offset(0, -shadowElevation);
            ShadowRenderer.EDGE_COLORS[0] = shadowRenderer.colorStart;
            ShadowRenderer.EDGE_COLORS[1] = shadowRenderer.colorMid;
            ShadowRenderer.EDGE_COLORS[2] = shadowRenderer.colorEnd;
            // The gradient runs vertically across the strip, from top to bottom, through
            // EDGE_POSITIONS.
            shadowRenderer.edgeShadowPaint.setShader(
                    new LinearGradient(
                            bounds.left,
                            bounds.top,
                            bounds.left,
                            bounds.bottom,
                            ShadowRenderer.EDGE_COLORS,
                            ShadowRenderer.EDGE_POSITIONS,
                            Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(transformedMatrix);
            canvas.drawRect(bounds, shadowRenderer.edgeShadowPaint);
            canvas.restore();
        }

        public float getAngle() {
            // atan of dy/dx gives -90..90 degrees, so a line and its reverse share an angle. A
            // vertical line divides by zero, and atan of the infinite result gives plus or minus
            // 90.
            return (float)
                    Math.toDegrees(Math.atan((lineOperation.y - startY) / (lineOperation.x - startX)));
        }
    }
}
