/*
 * Each get call returns a new AvlTreeMap that uses NATURAL_ORDER.
 */
package app.core;

public class ConfigProviderImpl implements Provider6 {
@Override
public Object get() {
    return new AvlTreeMap<>(AvlTreeMap.NATURAL_ORDER, true);
}
}
