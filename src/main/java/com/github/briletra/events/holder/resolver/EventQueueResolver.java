/*
 * Maps a change to a queue index; byPrimaryKey sends equal table and key values to one queue.
 */
package com.github.briletra.events.holder.resolver;

import com.github.briletra.events.dto.Change;
import com.github.briletra.events.holder.provider.PrimaryKeyProvider;

import java.util.Map;
import java.util.Objects;

public interface EventQueueResolver {

    int resolve(int queueCount, Change<Map<String, String>> event);

    static EventQueueResolver byPrimaryKey(PrimaryKeyProvider primaryKeyProvider) {
        // floorMod keeps negative hashes in range: hash -7 with 4 queues gives 1.
        return (queueCount, event) -> Math.floorMod(Objects.hash(event.tableName(),
                primaryKeyProvider.getPrimaryKeys(event.tableName()).stream().map(event.data()::get).toList()), queueCount);
    }

}
