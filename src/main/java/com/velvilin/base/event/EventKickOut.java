/*
 * A class with no fields; an instance carries no data beyond its type.
 */
package com.velvilin.base.event;

public class EventKickOut {
}
