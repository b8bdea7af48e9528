/*
 * Result callback that, when the tracker accepts the result map, queues a ListenerRunnable on the
 * tracker's executor; rejected results are dropped.
 */
package app.core;

import java.util.Map;

public final class EventHandler implements ResultCallback6 {
	public final ActiveViewTracker owner;
	@Override public final void onResult(Object resultObj, Map resultMap){
		if(!ActiveViewTracker.acceptsEvent(owner, resultMap)) return;
		owner.executor.execute(new ListenerRunnable(this));
	}
	public EventHandler(ActiveViewTracker owner){ this.owner = owner; }
}
