/*
 * Abstract item container with a public changed flag, initially false.
 */
package app.core;

import java.util.List;

public abstract class BaseList extends ui.ItemContainer {

    public boolean changed = false;

    public BaseList(List<?> list) {
    }
}
