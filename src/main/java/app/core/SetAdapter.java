/*
 * Passes the given Set straight to the ListenerRegistry5 constructor.
 */
package app.core;

import java.util.Set;

public final class SetAdapter extends ListenerRegistry5 {
    public SetAdapter(Set set) {
        super(set);
    }
}
