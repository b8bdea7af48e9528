/** Stand-in for a Mobile Ads SDK internal: a cache config message; only its presence flag is set. */
package app.core;

public class OuterShape {
    public boolean hasValue;

    public void setHasValue() {
        hasValue = true;
    }
}
