/*
 * Holds a list of SettingsHolder2 entries and an active flag, and resetAll clears the dirty flag
 * on each entry. The raw list must contain only SettingsHolder2 objects, or the cast in resetAll
 * throws ClassCastException.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResettableFlags
{

    public final List listeners = new ArrayList();
    public boolean active;

    public ResettableFlags()
    {
        active = false;
    }

    public final void resetAll()
    {
        for (Iterator iterator = listeners.iterator(); iterator.hasNext();)
        {
            ((SettingsHolder2)iterator.next()).dirty = false;
        }

    }
}
