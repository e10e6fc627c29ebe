package com.sysazo.transit.data.model;

/**
 * Declares no methods. Factory takes one only as a constructor argument.
 */
public interface TicketRelationModel$Creator<T> {
}
