/*
 * Receives notifications as a change is added to, polled from and handled on a numbered queue for
 * a named handler.
 */
package com.github.briletra.events.holder.statistic;

import com.github.briletra.events.dto.Change;

import java.time.Instant;
import java.util.Map;

public interface EventHolderStatisticHandler {

    void eventAddedToQueue(String handlerName, int index, String tableName, Instant when, Change<Map<String, String>> event);

    void eventPolledFromQueue(String handlerName, int index, String tableName, Instant when, Change<Map<String, String>> event);

    /**
     * Overload taking a Long time value instead of an Instant.
     */
    void eventHandled(String handlerName, int index, String tableName, Long time, Change<Map<String, String>> event);

    void eventHandled(String handlerName, int index, String tableName, Instant when, Change<Map<String, String>> event);
}
