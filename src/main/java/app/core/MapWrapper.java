package app.core;

import java.util.Map;

/**
 * A {@link ValueProvider2} that supplies the map held by {@link UnmodifiableMapHolder}.
 */
public final class MapWrapper extends UnmodifiableMapHolder implements ValueProvider2 {

  public MapWrapper(Map map) {
    super(map);
  }

  public static MapBuilder newBuilder() {
    return new MapBuilder();
  }

  @Override
  public Object get() {
    return map;
  }
}
