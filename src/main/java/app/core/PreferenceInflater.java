/*
 * Builds a preference tree from an XML resource. It finds the first element, makes it the root
 * unless a root is given, and then walks the XML depth-first. Each element becomes a Preference
 * built by reflection, and group elements recurse into their own children. rootScreen records the
 * last screen built successfully.
 */
package app.core;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;

/**
 * The preference manager of a settings page: builds preference trees from XML resources. A tag
 * names a class of androidx.preference, or a full class name.
 */
public final class PreferenceInflater {
    /** The screen built last, or null. */
    public PreferenceScreen rootScreen;

    /** Builds the XML's tree; its children go into root when root is given. */
    public PreferenceScreen inflate(Context context, int xmlRes, PreferenceScreen root) {
        XmlResourceParser parser = context.getResources().getXml(xmlRes);
        try {
            int event;
            do {
                // Skips the prolog and any leading non-element events until the first element. An
                // XML with no element leaves getName null, which fails in create and is reported
                // through the catch below.
                event = parser.next();
            } while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT);
            if (root == null) {
                // When a root is given, the XML's root element is not built at all, and its
                // attributes are ignored. Only its children are added to the given root.
                root = (PreferenceScreen) create(context, parser.getName(), parser);
            }
            addChildren(context, parser, root);
        } catch (Exception e) {
            // Any failure, including reflection errors and a root element that is not a
            // PreferenceScreen, is wrapped with the resource id.
            throw new IllegalStateException("Cannot inflate preferences " + xmlRes, e);
        } finally {
            // The parser is closed whether or not inflation succeeds.
            parser.close();
        }
        // This line is reached only on success, so a failed inflate leaves the previous rootScreen
        // in place.
        rootScreen = root;
        return root;
    }

    public static void addChildren(Context context, XmlResourceParser parser, PreferenceGroup group) throws Exception {
        // The depth is that of the group's own start tag. Its matching end tag has the same depth,
        // which is what stops the loop below.
        int depth = parser.getDepth();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT
                && (event != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (event == XmlPullParser.START_TAG) {
                Preference preference = create(context, parser.getName(), parser);
                group.addPreference(preference);
                if (preference instanceof PreferenceGroup) {
                    // The recursive call consumes the nested group's whole subtree, up to its end
                    // tag. This loop then resumes with that group's next sibling.
                    addChildren(context, parser, (PreferenceGroup) preference);
                }
            }
        }
    }

    public static Preference create(Context context, String tag, AttributeSet attrs) throws ReflectiveOperationException {
        // A tag without a dot is treated as a short androidx.preference name. For example,
        // "SwitchPreferenceCompat" becomes androidx.preference.SwitchPreferenceCompat, while a tag
        // such as "com.x.MyPreference" is used as it is.
        String className = tag.indexOf('.') >= 0 ? tag : "androidx.preference." + tag;
        // The class needs a public constructor taking (Context, AttributeSet). The parser itself
        // is passed as the AttributeSet, so the constructor reads the attributes of the current
        // element.
        return (Preference) Class.forName(className).getConstructor(Context.class, AttributeSet.class)
                .newInstance(context, attrs);
    }
}
