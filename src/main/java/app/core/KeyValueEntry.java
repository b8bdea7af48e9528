/*
 * Immutable holder of three strings: a key, a value and a type.
 */
package app.core;

public class KeyValueEntry
{
    public final String key;
    public final String value;
    public final String type;

    public KeyValueEntry(String key, String value, String type, float position)
    {
        this.key = key;
        this.value = value;
        this.type = type;
    }
}
