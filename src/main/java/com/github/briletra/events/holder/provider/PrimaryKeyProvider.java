/*
 * Returns the primary key column names for a given table name.
 */
package com.github.briletra.events.holder.provider;

import java.util.List;

public interface PrimaryKeyProvider {
    List<String> getPrimaryKeys(String tableName);
}
