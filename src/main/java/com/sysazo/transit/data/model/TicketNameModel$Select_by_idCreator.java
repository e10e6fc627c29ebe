package com.sysazo.transit.data.model;

public interface TicketNameModel$Select_by_idCreator<T extends TicketNameModel$Select_by_idModel> {
  /**
   * Parameter order matches the selectById select list, from ticket_id through description.
   */
  T create(String ticket_id, String lang_code, String ticket_name, String description);
}
