package app.core;

/**
 * Empty final class with no members beyond the default constructor.
 */
public final class Placeholder8
{
}
