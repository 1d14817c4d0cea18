/*
 * Checks that two changes to the same row are handled in submission order, with statistic calls
 * around each. A dynamic proxy records each statistic method name into a blocking queue, and the
 * handler writes the change type into the same queue.
 */
package com.github.briletra.events.holder;

import com.github.briletra.events.dto.Change;
import com.github.briletra.events.dto.ChangeType;
import com.github.briletra.events.holder.limit.NoLimitObserverImpl;
import com.github.briletra.events.holder.resolver.EventQueueResolver;
import com.github.briletra.events.holder.statistic.EventHolderStatisticHandler;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

public class EventQueueHolderImplTest {

    @Test
    public void handlesChangesOfOneRowInOrder() throws Exception {
        BlockingQueue<String> calls = new LinkedBlockingQueue<>();
        EventQueueHolder holder = new EventQueueHolderImpl(4, EventQueueResolver.byPrimaryKey(table -> List.of("id")), new NoLimitObserverImpl());
        holder.init((EventHolderStatisticHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EventHolderStatisticHandler.class}, (proxy, method, args) -> calls.add(method.getName())));
        holder.registerHandler(change -> calls.add(change.changeType().name()));
        holder.add(new Change<>("users", ChangeType.INSERT, Map.of("id", "1", "name", "a")));
        holder.add(new Change<>("users", ChangeType.UPDATE, Map.of("id", "1", "name", "b")));
        String names = "";
        // Two changes times five entries each (added, polled, handler, two eventHandled calls)
        // give ten. A poll that times out returns null, which breaks the match.
        for (int i = 0; i < 10; i++) {
            names += calls.poll(5, TimeUnit.SECONDS) + " ";
        }
        holder.close();
        // eventAddedToQueue is stripped because it is recorded on the calling thread and may
        // interleave anywhere with worker calls.
        assertEquals("eventPolledFromQueue INSERT eventHandled eventHandled eventPolledFromQueue UPDATE eventHandled eventHandled ",
                names.replace("eventAddedToQueue ", ""));
    }

}
