/*
 * A Collection that also exposes a Set through keys().
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
    Set keys();
}
