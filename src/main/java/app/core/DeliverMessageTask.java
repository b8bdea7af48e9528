/*
 * Posts an event with code 1006 to an analytics collector. It takes the last entry of the
 * collector's route stack, or null when the stack is empty, and derives an event time from it. It
 * records that time under 1006, then queues an EstimateEvent with the stored type, start and end
 * values and flushes the dispatcher.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class DeliverMessageTask implements Runnable {
    public final EventHolder owner;
    public final int flags;
    public final long startTime;
    public final long endTime;

    public DeliverMessageTask(EventHolder holder, int type, long start, long end) {
        this.owner = holder;
        this.flags = type;
        this.startTime = start;
        this.endTime = end;
    }

    @Override
    public final void run() {
        EventHolder holder = owner;

        int type = flags;

        long start = startTime;

        long end = endTime;

        AnalyticsCollector c = (AnalyticsCollector) holder.collector;

        NavigationResolver queue = c.mediaPeriodQueue;
        RouteMatch rm;

        if (queue.routeStack.isEmpty()) {
            rm = null;
        } else {
            PipelineList list = queue.routeStack;

            Object last;

            // A List gives its last element by index. Other collections are walked to the end with
            // the iterator, which is safe because the isEmpty check above has already run.
            if (list instanceof List) {
                if (list.isEmpty()) {
                    throw new NoSuchElementException();
                }

                last = list.get(list.size() - 1);
            } else {
                Iterator it = list.iterator();

                do {
                    last = it.next();
                } while (it.hasNext());
            }

            rm = (RouteMatch) last;
        }

        ConfigValue3 eventTime = c.generateMediaPeriodEventTime(rm);

        EstimateEvent newCb = new EstimateEvent(eventTime, type, start, end);

        // The time is stored under the same code, 1006, that the queued event uses.
        c.eventTimes.put(1006, eventTime);

        EventDispatcher f = c.listeners;

        f.queueEvent(1006, newCb);

        f.flushEvents();
    }
}
