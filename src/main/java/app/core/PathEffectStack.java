/*
 * Holds trim-path steps and applies them to a Path in reverse list order, so the step added last
 * is applied first.
 */
package app.core;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathEffectStack {
    public final List<TrimPathData> steps = new ArrayList<TrimPathData>();
    
    public void applyTo(Path path) {
        for (int i = steps.size() - 1; i >= 0; i--) {
             TrimPathData d = steps.get(i);
  PathUtils.applyTrimPathData(path, d);
        }
    }
}
