/*
 * Receives changes carrying string-keyed data; its default name is the implementing class's simple
 * name.
 */
package com.github.briletra.events.holder;

import com.github.briletra.events.dto.Change;

import java.util.Map;

public interface EventHandler {

    void handle(Change<Map<String, String>> change);

    default String getHandlerName() {
        return getClass().getSimpleName();
    }

}
