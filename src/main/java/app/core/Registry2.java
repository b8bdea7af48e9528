/*
 * Interface for a map of entries, a count and a release step.
 */
package app.core;

import java.util.Map;

public interface Registry2 {

    Map getEntries();

    int getCount();

    void release();

}
