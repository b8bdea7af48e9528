/*
 * Returns each stored element unchanged, so readers see the raw stored numbers.
 */
package app.core;

/**
 * Converts the stored numbers of SettingsMessage9's repeated enum field to the values a reader gets;
 * the enum's numbers are read as they are.
 */
public final class SettingsMessage9Converter implements ListConverter {
    public Object convert(Object from) {
        return from;
    }
}
