/*
 * Holds four HashMap copies of the factory, subcomponent, multibinding and map-binding maps taken
 * from a BindingData.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class BindingMaps {
  public final Map factories;
  public final Map subcomponents;
  public final Map multibindings;
  public final Map mapBindings;

  public BindingMaps(BindingData bindingData) {
    super();

    // Each map is copied, so later changes to bindingData's maps do not show up here.
    this.factories = new HashMap<>(bindingData.factories);
    this.subcomponents = new HashMap<>(bindingData.subcomponents);
    this.multibindings = new HashMap<>(bindingData.multibindings);
    this.mapBindings = new HashMap<>(bindingData.mapBindings);
  }
}
