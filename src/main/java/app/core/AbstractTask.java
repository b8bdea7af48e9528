/*
 * Abstract base that adds nothing to the Play services Task type.
 */
package app.core;

import com.google.android.gms.tasks.Task;

public abstract class AbstractTask extends Task {
}
