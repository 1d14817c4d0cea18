/*
 * Declares an empty public class with no fields or methods.
 */
package com.github.briletra.events.dto.json;

public class ChangeEvent {
}
