/*
 * Abstract base that gives each subclass its own fresh tracker, history and pending store, starts
 * detached, and holds a handler posting to the main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class BaseController {
	public Listener listener;
	public FileSizeTracker state = new FileSizeTracker();
	public EventHistory history = new EventHistory();
	public StorageManager2 pending = new StorageManager2();
	public boolean attached = false;
	public Handler handler = new Handler(Looper.getMainLooper());

	public BaseController() {
		new HashMap<>(20);
	}

	public interface Listener {
	}
}
