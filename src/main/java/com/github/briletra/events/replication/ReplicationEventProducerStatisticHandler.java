/*
 * Receives producer running and stopped signals, event receipt, and handled events with their
 * start instant.
 */
package com.github.briletra.events.replication;

import com.github.briletra.events.dto.json.ChangeEvent;

import java.time.Instant;

public interface ReplicationEventProducerStatisticHandler {
    void producerIsRunning();
    void producerIsStopped();
    void eventIsReceived();
    void eventIsHandled(ChangeEvent event, Instant start);
}
