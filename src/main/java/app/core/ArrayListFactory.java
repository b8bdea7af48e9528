/*
 * Provider that returns a new, empty ArrayList on every get() call.
 */
package app.core;

import java.util.ArrayList;

public class ArrayListFactory implements Provider6 {
    @Override
    public Object get() {
        return new ArrayList();
    }
}
