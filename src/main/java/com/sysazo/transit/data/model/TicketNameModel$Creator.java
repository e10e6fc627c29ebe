package com.sysazo.transit.data.model;

/**
 * Declares no methods. Factory accepts one only as a constructor argument.
 */
public interface TicketNameModel$Creator<T> {
}
