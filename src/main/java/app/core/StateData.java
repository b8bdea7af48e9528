/*
 * A mutable, unsynchronized list that starts empty and accepts handlers of any type.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** The completion handlers a job state holds until the job is final. */
public final class StateData {
    public final List<Object> handlers = new ArrayList<>();
}
