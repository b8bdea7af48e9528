// Stand-in for a Mobile Ads SDK internal: an ad unit settings module; it holds the value it was made with and
// supplies nothing else.
package app.core;

public final class SettingsHolder4 {
    public final Object value;
    public Object thisSet;
    public Object gotoSet;
    public Object elseSet;
    public Object typeRef;
    public Object trySet;
    public Object ifSet;
    /** Parts of the module its graphs read; none is set here. */
    public AdContext adContext;
    public AdLogger logger;
    public SettingsData settingsData;
    public final java.util.Set settingsRoot = java.util.Collections.emptySet();

    public SettingsHolder4(Object value) {
        this.value = value;
    }
}
