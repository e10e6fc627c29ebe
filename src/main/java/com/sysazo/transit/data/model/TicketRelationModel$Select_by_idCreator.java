package com.sysazo.transit.data.model;

public interface TicketRelationModel$Select_by_idCreator<T extends TicketRelationModel$Select_by_idModel> {
  /**
   * Parameter order matches the selectById select list: ticket_id, code, image_path.
   */
  T create(String ticket_id, String code, String image_path);
}
