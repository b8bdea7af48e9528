/*
 * Holds a single integer resource identifier constant for a badge content description.
 */
package app.core;

public final class BadgeStringIds {

    public static final int mtrl_badge_content_description = 2131755012;
    
}
