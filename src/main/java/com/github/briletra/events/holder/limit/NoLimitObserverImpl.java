/*
 * LimitObserver whose add and delete hooks do nothing at all.
 */
package com.github.briletra.events.holder.limit;

public class NoLimitObserverImpl implements LimitObserver {

    @Override
    public void add() { }

    @Override
    public void delete() { }

}
