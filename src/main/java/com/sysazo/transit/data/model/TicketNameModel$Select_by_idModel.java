package com.sysazo.transit.data.model;

/**
 * Marker type that bounds the row objects built by Select_by_idCreator.
 */
public interface TicketNameModel$Select_by_idModel {
}
