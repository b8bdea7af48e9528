// Stand-in for a Mobile Ads SDK internal: told of an ad event given as a type and a name.
package app.core;

public interface StringEventListener {
    void onStringEvent(String type, String name);
}
