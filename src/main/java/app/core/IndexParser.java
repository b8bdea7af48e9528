/*
 * Turns a flat list of numbers into a GradientColor. parse reads every number, builds opaque
 * colors from the leading groups of four and then, when opacity pairs follow, replaces each
 * color's alpha with opacityAt evaluated at that color's position.
 */
package app.core;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a gradient of colorPoints colors. The numbers come as [position, red, green, blue] for each
 * color (all from 0 to 1), optionally followed by [position, opacity] pairs; a color's opacity is
 * the one at its position, interpolated between the opacity stops around it.
 */
public final class IndexParser implements ValueParser {
    public final int colorPoints;

    public IndexParser(int colorPoints) {
        this.colorPoints = colorPoints;
    }

    @Override
    public Object parse(JsonReader2 reader, float scale) throws IOException {
        List<Float> values = new ArrayList<>();
        // The numbers may come wrapped in an array or bare; the array tokens are consumed only
        // when they are present.
        boolean isArray = reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            values.add((float) reader.nextDouble());
        }
        if (isArray) {
            reader.endArray();
        }
        // A negative colorPoints means the count is inferred as size / 4; for example, 10 numbers
        // give 2 colors and leave 2 numbers for one opacity pair.
        int points = colorPoints < 0 ? values.size() / 4 : colorPoints;
        float[] positions = new float[points];
        int[] colors = new int[points];
        for (int i = 0; i < points; i++) {
            positions[i] = values.get(i * 4);
            // Components from 0 to 1 are scaled by 255 and truncated, so 0.5 becomes 127.
            colors[i] = Color.argb(255, (int) (values.get(i * 4 + 1) * 255), (int) (values.get(i * 4 + 2) * 255),
                    (int) (values.get(i * 4 + 3) * 255));
        }
        int opacityStart = points * 4;
        // At least one position/opacity pair must follow the colors; otherwise every color keeps
        // an alpha of 255.
        if (values.size() >= opacityStart + 2) {
            for (int i = 0; i < points; i++) {
                int alpha = (int) (opacityAt(values, opacityStart, positions[i]) * 255);
                colors[i] = Color.argb(alpha, Color.red(colors[i]), Color.green(colors[i]), Color.blue(colors[i]));
            }
        }
        return new GradientColor(positions, colors);
    }

    /** The opacity at a position: that of the stop there, or interpolated between its neighbours. */
    private static float opacityAt(List<Float> values, int start, float position) {
        // Walks the stops from the second pair on, looking for the first stop at or past the
        // position, and interpolates from the pair before it. For example, stops (0, 1) and (1, 0)
        // at position 0.25 give a fraction of 0.25 and an opacity of 0.75.
        for (int i = start + 2; i + 1 < values.size(); i += 2) {
            float stopPosition = values.get(i);
            if (stopPosition >= position) {
                float previousPosition = values.get(i - 2);
                float previousOpacity = values.get(i - 1);
                float span = stopPosition - previousPosition;
                // Two stops at the same position would divide by zero, so the fraction is set to
                // 1, which takes the later stop's opacity. The clamp makes a position before the
                // first stop take that stop's opacity.
                float fraction = span == 0 ? 1f : (position - previousPosition) / span;
                return KeyPathUtils.lerp(previousOpacity, values.get(i + 1), Math.max(0f, Math.min(1f, fraction)));
            }
        }
        // A position past every stop, or a single stop, takes the last opacity in the list.
        return values.get(values.size() - 1);
    }
}
