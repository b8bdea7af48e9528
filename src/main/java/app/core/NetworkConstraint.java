/*
 * Lists network requirements, from none, through connected, unmetered, not roaming and metered, to
 * temporarily unmetered.
 */
package app.core;

public enum NetworkConstraint {

    NOT_REQUIRED,

    CONNECTED,

    UNMETERED,

    NOT_ROAMING,

    METERED,

    TEMPORARILY_UNMETERED
}
