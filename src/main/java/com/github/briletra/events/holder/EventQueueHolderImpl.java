/*
 * Fans each table change out to every registered handler and runs the handling on a fixed set of
 * single-thread executors. For each handler, add counts the event with the limit observer, reports
 * it as queued, and submits a task. The task uncounts the event, reports it polled, runs the
 * handler, and reports its duration and finish time. Tasks sent to the same index run one at a
 * time in submission order.
 */
package com.github.briletra.events.holder;

import com.github.briletra.events.dto.Change;
import com.github.briletra.events.holder.limit.LimitObserver;
import com.github.briletra.events.holder.resolver.EventQueueResolver;
import com.github.briletra.events.holder.statistic.EventHolderStatisticHandler;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventQueueHolderImpl implements EventQueueHolder {

    /**
     * One single-thread executor per queue index; the resolver's result indexes into this array.
     */
    private final ExecutorService[] queues;
    private final EventQueueResolver resolver;
    private final LimitObserver limitObserver;
    /**
     * Copy-on-write, so add can iterate while other threads register or unregister handlers
     * without a ConcurrentModificationException.
     */
    private final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    /**
     * Set only by init; add dereferences it, so init must run before the first add.
     */
    private EventHolderStatisticHandler statisticHandler;

    public EventQueueHolderImpl(int queueCount, EventQueueResolver resolver, LimitObserver limitObserver) {
        this.queues = new ExecutorService[queueCount];
        for (int i = 0; i < queueCount; i++) {
            queues[i] = Executors.newSingleThreadExecutor();
        }
        this.resolver = resolver;
        this.limitObserver = limitObserver;
    }

    @Override
    public void init(EventHolderStatisticHandler statisticHandler) {
        this.statisticHandler = statisticHandler;
    }

    @Override
    public void add(Change<Map<String, String>> event) {
        // One index per event, so every handler's task for this event lands on the same executor.
        int index = resolver.resolve(queues.length, event);
        String table = event.tableName();
        for (EventHandler handler : handlers) {
            String name = handler.getHandlerName();
            // Counted before submission and released when the task starts, so the observer tracks
            // tasks still waiting in a queue.
            limitObserver.add();
            statisticHandler.eventAddedToQueue(name, index, table, Instant.now(), event);
            queues[index].execute(() -> {
                limitObserver.delete();
                statisticHandler.eventPolledFromQueue(name, index, table, Instant.now(), event);
                long start = System.currentTimeMillis();
                handler.handle(event);
                statisticHandler.eventHandled(name, index, table, System.currentTimeMillis() - start, event);
                statisticHandler.eventHandled(name, index, table, Instant.now(), event);
            });
        }
    }

    @Override
    public void registerHandler(EventHandler eventHandler) {
        handlers.add(eventHandler);
    }

    @Override
    public void unregisterHandler(EventHandler eventHandler) {
        handlers.remove(eventHandler);
    }

    @Override
    public void close() {
        for (ExecutorService queue : queues) {
            // Shutdown lets already queued tasks run but rejects new ones, and does not wait for
            // them to finish.
            queue.shutdown();
        }
    }

}
