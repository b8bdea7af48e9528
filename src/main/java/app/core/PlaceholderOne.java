/*
 * Empty final class with no fields or methods and no state.
 */
package app.core;

public final class PlaceholderOne {}
