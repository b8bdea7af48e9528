/*
 * Interpolates between two compatible path node arrays for property animation, writing the blend
 * into a cached array that is reused across frames. The cache is replaced with a deep copy of
 * startNodes whenever it can't morph into them. Each node then takes its type from start, and each
 * parameter is blended linearly.
 */
package app.core;

import android.animation.TypeEvaluator;

public class PathDataEvaluator implements TypeEvaluator<PathNode[]> {
    /**
     * Returned directly from evaluate, so callers receive the same array object each frame and it
     * is overwritten on the next call.
     */
    public PathNode[] cachedPathData;

    @Override
    public PathNode[] evaluate(float fraction, PathNode[] startNodes, PathNode[] endNodes) {
        if (!PathCompat.Parser.canMorph(startNodes, endNodes)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        } else {
            // A null or differently shaped cache fails the check and is replaced with a fresh deep
            // copy of startNodes.
            if (!PathCompat.Parser.canMorph(this.cachedPathData, startNodes)) {
                this.cachedPathData = PathCompat.Parser.deepCopy(startNodes);
            }

            for(int i = 0; i < startNodes.length; ++i) {
                PathNode node = this.cachedPathData[i];
                PathNode start = startNodes[i];
                PathNode end = endNodes[i];
                if (node == null) {
                    throw new NullPointerException();
                }
                node.type = start.type;
                // Linear blend of each parameter between start and end.
                for (int j = 0; j < start.params.length; j++) {
                    float startPart = (1.0F - fraction) * start.params[j];
                    // For example, fraction 0.25 with start 10 and end 30 gives 0.75*10 + 0.25*30
                    // = 15.
                    node.params[j] = end.params[j] * fraction + startPart;
                }
            }

            return this.cachedPathData;
        }
    }
}
