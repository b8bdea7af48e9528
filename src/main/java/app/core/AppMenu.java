/*
 * Interface that adds no members to the Android Menu contract.
 */
package app.core;

import android.view.Menu;

public interface AppMenu extends Menu {
}
