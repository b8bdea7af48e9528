/*
 * Contract for supplying a list of component specifications for registration.
 */
package app.core;

import java.util.List;

public interface ComponentRegistrar {
    List<ComponentSpec<?>> getComponents();
}
