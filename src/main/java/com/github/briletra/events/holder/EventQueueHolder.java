/*
 * Contract for a closeable event queue holder: it is initialised with a statistic handler, accepts
 * changes, and registers or unregisters event handlers.
 */
package com.github.briletra.events.holder;

import com.github.briletra.events.dto.Change;
import com.github.briletra.events.holder.statistic.EventHolderStatisticHandler;

import java.io.Closeable;
import java.util.Map;

public interface EventQueueHolder extends Closeable {

    void init(EventHolderStatisticHandler statisticHandler);

    void add(Change<Map<String, String>> event);

    void registerHandler(EventHandler eventHandler);

    void unregisterHandler(EventHandler eventHandler);

}
