/*
 * Carries one table change: table name, change type and generic payload.
 */
package com.github.briletra.events.dto;

public record Change<T>(String tableName, ChangeType changeType, T data) {
}
