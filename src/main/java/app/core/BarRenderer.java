/*
 * Turns each entry of a bar data set into one vertex quad: the bar spans half the line width on
 * either side of its x, runs from a base value to a top value, and has one end scaled by scaleY.
 */
package app.core;

public class BarRenderer
        extends LineVertexBuffer {
    public BarRenderer(int scaleX, int scaleY, boolean invert) {
        super(scaleX, scaleY, invert);
    }

    @Override
    public void fillFromChart(BarDataSet chart) {
        float size = chart.getEntryCount() * scaleX;
        float halfWidth = super.lineWidth / 2.0F;
        int index = 0;

        // Entries that the data set returns as null are skipped, and the index still advances.
        while ((float) index < size) {
            BarEntry entry = chart.getEntryForIndex(index);
            if (entry != null) {
                float x = entry.x;
                float y = entry.y;
                float left = x - halfWidth;
                float right = x + halfWidth;
                float baseY;
                // When inverted, the base is max(y, 0) and the top is min(y, 0); otherwise it is
                // the reverse, so y = 5 gives base 0 and top 5, while y = -3 gives base -3 and top
                // 0.
                if (super.invert) {
                    if (y >= 0.0F) {
                        baseY = y;
                    } else {
                        baseY = 0.0F;
                    }
                    if (!(y <= 0.0F)) {
                        y = 0.0F;
                    }
                } else {
                    float positiveY = y >= 0.0F ? y : 0.0F;
                    if (!(y <= 0.0F)) {
                        y = 0.0F;
                    }
                    baseY = y;
                    y = positiveY;
                }

                // Only one end is scaled: with scaleY 2, a top of 5 becomes 10, and a base of -3
                // becomes -6 once the top is 0.
                if (y > 0.0F) {
                    y *= super.scaleY;
                } else {
                    baseY *= super.scaleY;
                }

                addVertex(baseY, right, y, left);
            }

            ++index;
        }

        vertexCount = 0;
    }
}
