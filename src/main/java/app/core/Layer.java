/*
 * Holds the fixed description of one layer of a Composition: its shapes, masks, transform, solid
 * size and color, timing values, matte and blend settings, keyframes, effects and properties. The
 * constructor stores each argument by reference. describe builds a multi-line text summary and
 * follows the parent chain through composition.findLayer. toString calls describe with an empty
 * prefix.
 */
package app.core;

import java.util.List;
import java.util.Locale;

public class Layer {

    public final List<RequestHandler> shapes;
    public final long id;
    public final String refId;
    public final LayerType layerType;
    public final Composition composition;
    public final long parentId;
    public final String name;
    public final int index;
    public final List<Keyframe<Float>> keyframes;
    public final int width;
    public final int height;
    public final int backgroundColor;
    public final float inFrame;
    public final float outFrame;
    public final AnimatedFloat timeRemap;

    public final TextData text;
    public final Transform transform;

    public final List<Mask> masks;
    public final EffectList effects;
    public final int matteIndex;
    public final MatteMode matteMode;
    public final BlendMode blend;
    public final boolean hidden;
    public final Properties2 properties;

    /**
     * Arguments map to fields by the assignments below, not by name. timeStretch goes to inFrame,
     * startFrame to outFrame and prerenderPadLayers to index, while solidWidth, solidHeight and
     * solidColor go to width, height and backgroundColor.
     */
    public Layer(List<RequestHandler> shapes, Composition composition,
          String layerName, long id, LayerType layerType, long parentId, String refId,
          List<Mask> masks, Transform transform, int solidWidth, int solidHeight,
          int solidColor, float timeStretch, float startFrame, int prerenderPadLayers,
          int matteIndex, AnimatedFloat timeRemap, TextData text, List<Keyframe<Float>> keyframes,
          MatteMode matteMode, BlendMode bldMode, boolean hidden, EffectList effectList, Properties2 properties) {
        this.shapes = shapes;
        this.composition = composition;
        this.name = layerName;
        this.id = id;
        this.layerType = layerType;
        this.parentId = parentId;
        this.refId = refId;
        this.masks = masks;
        this.transform = transform;
        this.width = solidWidth;
        this.height = solidHeight;
        this.backgroundColor = solidColor;
        this.inFrame = timeStretch;
        this.outFrame = startFrame;
        this.index = prerenderPadLayers;
        this.matteIndex = matteIndex;
        this.timeRemap = timeRemap;
        this.text = text;
        this.keyframes = keyframes;
        this.matteMode = matteMode;
        this.blend = bldMode;
        this.hidden = hidden;
        this.effects = effectList;
        this.properties = properties;
    }

    public String describe(String prefix) {
        StringBuilder sb = Messages.newBuilder(prefix);
        sb.append(name).append("\n");
        // A parentId with no matching layer yields null, which skips the whole Parents line.
        Layer layer1 = composition.findLayer(parentId);
        if (layer1 != null) {
            sb.append("\t\tParents: ").append(layer1.name);
            layer1 = composition.findLayer(layer1.parentId);
            // Climbs one parent per step until a lookup returns null, so parent ids must not form
            // a cycle. For a layer under B, where B is under A, this prints Parents: B->A.
            while (layer1 != null) {
                sb.append("->").append(layer1.name);
                layer1 = composition.findLayer(layer1.parentId);
            }
            sb.append(prefix).append("\n");
        }
        if (!masks.isEmpty()) {
            sb.append(prefix).append("\tMasks: ").append(masks.size()).append("\n");
        }
        // Solids with either dimension zero get no Background line. A 100x50 solid with color
        // 0xFF0000 prints 100x50 FF0000, and Locale.US keeps the digits ASCII.
        if (width != 0 && height != 0) {
            sb.append(prefix).append("\tBackground: ").append(String.format(Locale.US, "%dx%d %X\n", width, height, backgroundColor));
        }
        if (!shapes.isEmpty()) {
            sb.append(prefix).append("\tShapes:\n");
            // Each shape is printed through its own toString.
            for (Object shape : shapes) {
                sb.append(prefix).append("\t\t").append(shape).append("\n");
            }
        }
        return sb.toString();
    }


    @Override
    public String toString() {
        return describe("");
    }

    public enum MatteMode {
        NONE, ADD, INVERT, LUMA, LUMA_INVERTED, UNKNOWN,
    }

    public enum LayerType {
        PRE_COMP, SOLID, IMAGE, NULL, SHAPE, TEXT, UNKNOWN,
    }
}
