/*
 * Names the three change kinds: insert, update and delete.
 */
package com.github.briletra.events.dto;

public enum ChangeType {
    INSERT,
    UPDATE,
    DELETE
}
