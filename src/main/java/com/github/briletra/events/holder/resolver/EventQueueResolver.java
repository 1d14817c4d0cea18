package com.github.briletra.events.holder.resolver;

import com.github.briletra.events.dto.Change;

import java.util.Map;

public interface EventQueueResolver {

    int resolve(int queueCount, Change<Map<String, String>> event);

}
