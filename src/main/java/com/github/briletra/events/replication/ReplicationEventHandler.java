package com.github.briletra.events.replication;

import com.github.briletra.events.dto.json.ChangeEvent;

public interface ReplicationEventHandler {
    /**
     * @return true  - событие относится к этому сервису
     * false - это событие к этому сервису не относится
     */
    boolean handle(ChangeEvent event);
}
