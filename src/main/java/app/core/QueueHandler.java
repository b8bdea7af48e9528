/*
 * Drains a PendingQueue on the looper thread, passing each item to EventBus2.dispatch. When a time
 * slice runs out it sends itself a new message to continue later. running records whether draining
 * is still in progress.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class QueueHandler extends Handler {

	public final PendingQueue messageQueue;
	public final EventBus2 callback;
	public final int timeSliceMs;
	public boolean running;

	public QueueHandler(EventBus2 callback, Looper looper, int timeSliceMs) {
		super(looper);
		this.callback = callback;
		this.timeSliceMs = timeSliceMs;
		this.messageQueue = new PendingQueue();
	}

	@Override
	public void handleMessage(Message uiMessage) {
		try {
			long start = SystemClock.uptimeMillis();
			QueueItem queueItem;
			while (true) {
				queueItem = this.messageQueue.poll();
				if (queueItem == null) {
					synchronized (this) {
						// An empty queue is polled again under this handler's lock before running
						// is cleared.
						queueItem = this.messageQueue.poll();
						if (queueItem == null) {
							this.running = false;
							break;
						}
					}
				}

				this.callback.dispatch(queueItem);
				// Example: with timeSliceMs 16, once 16 ms have passed the handler posts a
				// follow-up and returns, leaving the rest of the queue for that message.
				if (SystemClock.uptimeMillis() - start >= this.timeSliceMs) {
					if (!this.sendMessage(this.obtainMessage())) {
						throw new DispatchException("Could not send handler message");
					}

					this.running = true;
					return;
				}
			}

			this.running = false;
		} catch (Throwable e) {
			// Any failure clears running before rethrowing.
			this.running = false;
			throw e;
		}
	}
}
