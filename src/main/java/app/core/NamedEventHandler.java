/*
 * Config action that writes its stored name as the label of the ConfigMessage10 being built,
 * calling copyOnWrite on the builder before the write.
 */
package app.core;

public final class NamedEventHandler implements ConfigAction {
    public final String name;

    @Override
    public final void apply(ListBuilder3 listBuilder) {
        String value = this.name;
        listBuilder.copyOnWrite();
        ConfigMessage10.setLabel(
                (ConfigMessage10) listBuilder.instance,
                value);
    }

    public NamedEventHandler(String value) {
        this.name = value;
    }
}
