/** Stand-in for the Mobile Ads SDK's supplier interface: gives a value on each get(). */
package app.core;

public interface Provider {
    Object get();
}
