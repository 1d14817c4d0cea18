/*
 * Declares one no-argument reconnect callback with no result.
 */
package com.github.briletra.events.replication;

public interface ReconnectSubscriber {
    void reconnect();
}
