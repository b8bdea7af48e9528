/*
 * Base for notification styles: subclasses implement apply against a Marker29 such as
 * CompatBuilder, and may override getClassName.
 */
package app.core;

/** A notification style: applies itself to the platform builder and names its compat class. */
public abstract class CompatStyle {
    public boolean showSummary;

    public abstract void apply(Marker29 builderAccessor);

    /** The compat class this style is saved as; null when it has none. */
    public String getClassName() {
        return null;
    }
}
