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

    public SettingsHolder4(Object value) {
        this.value = value;
    }
}
