/*
 * Holds one ConfigProvider7 created when the class loads and shared by all callers.
 */
package app.core;

public final class SharedInstances2 {
    public static final ConfigProvider7 instance = new ConfigProvider7();
}
