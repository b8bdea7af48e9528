/*
 * Adds nothing to ChartElement and serves only as a distinct subtype.
 */
package app.core;

public class PreferenceCategoryBase extends ChartElement {

}
