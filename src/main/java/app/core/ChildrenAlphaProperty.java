/*
 * Animatable Property that applies one alpha value to each direct child of a ViewGroup. It also
 * stores that value in a view tag, so get returns the last value set, or 1 when none has been set.
 */
package app.core;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup object) {
        Float tag = (Float) object.getTag(ViewIds.mtrl_internal_children_alpha_tag);
        if (tag != null) {
            return tag;
        }
        return Float.valueOf(1.0f);
    }

    @Override
    public void set(ViewGroup object, Float value) {
        float alpha = value.floatValue();
        object.setTag(ViewIds.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));
        int count = object.getChildCount();
        // Only direct children change; the group's own alpha and deeper descendants keep their
        // values.
        for (int i = 0; i < count; i++) {
            object.getChildAt(i).setAlpha(alpha);
        }
    }
}
