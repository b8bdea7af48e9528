/*
 * Enum of three transport kinds. Each has a lowercase string, and toString returns that string
 * instead of the constant's name.
 */
package app.core;

public enum Transport
{
    NATIVE("native"),

    JAVASCRIPT("javascript"),

    NONE("none");

    public final String value;

    Transport(String value)
    {
        this.value = value;
    }

    @Override
    public final String toString()
    {
        return this.value;
    }
}
