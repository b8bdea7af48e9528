/*
 * Inflates a transition XML resource into a TransitionSpec tree in one pass over the pull parser,
 * keeping a stack of the sets still open. A transitionSet tag opens a nested set on top of the
 * stack, except the very first tag, which is taken as the root itself; any other tag adds a leaf
 * to the set on top, and a closing transitionSet tag pops. For a set with duration 300 holding a
 * fade and a nested set with changeBounds, the root gets duration 300, a fade and one child set.
 */
package app.core;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads transition resources: fade, changeBounds and nested transitionSet elements, each with an
 * optional android:duration.
 */
public class TransitionLoader {
    public static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    public final Context context;

    public TransitionLoader(Context context) {
        this.context = context;
    }

    public TransitionSpec inflate(int resId) {
        TransitionSpec root = new TransitionSpec();
        XmlResourceParser parser = context.getResources().getXml(resId);
        try {
            java.util.ArrayDeque<TransitionSet> sets = new java.util.ArrayDeque<>();
            sets.push(root);
            boolean first = true;
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                // The root is never popped, so the outermost set's closing tag, reached with only
                // the root left, is skipped.
                if (type == XmlPullParser.END_TAG && "transitionSet".equals(parser.getName()) && sets.size() > 1) {
                    sets.pop();
                    continue;
                }
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                // -1 marks an absent attribute; any value from 0 up is applied, including 0.
                long duration = parser.getAttributeIntValue(ANDROID_NS, "duration", -1);
                if ("transitionSet".equals(name)) {
                    TransitionSet set = first ? root : new TransitionSet();
                    if (!first) {
                        sets.peek().addTransition(set);
                        sets.push(set);
                    }
                    if (duration >= 0) {
                        set.setDuration(duration);
                    }
                } else {
                    // Every tag other than changeBounds, whatever its name, becomes a FadeEffect.
                    Transition transition = "changeBounds".equals(name) ? new ChangeBounds() : new FadeEffect();
                    if (duration >= 0) {
                        transition.setDurationValue(duration);
                    }
                    sets.peek().addTransition(transition);
                }
                first = false;
            }
        } catch (Exception e) {
            // Any read or parse failure surfaces as one unchecked exception naming the resource
            // id; the finally block still closes the parser.
            throw new IllegalStateException("Cannot read transition resource " + resId, e);
        } finally {
            parser.close();
        }
        return root;
    }
}
