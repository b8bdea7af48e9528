package app.core;

public abstract class ContentFactory extends AdComponents {
    /**
     * Subclasses decide how the AdLoader is built.
     */
    public abstract AdLoader createContent();
}
