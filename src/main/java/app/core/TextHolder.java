/*
 * A mutable holder for a single String, which stays null until assigned.
 */
package app.core;

public class TextHolder {

    public String text;
}
