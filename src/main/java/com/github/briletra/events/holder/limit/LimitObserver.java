/*
 * Two no-argument notification hooks, add and delete, with no results.
 */
package com.github.briletra.events.holder.limit;

public interface LimitObserver {
    void add();
    void delete();
}
