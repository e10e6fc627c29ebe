/*
 * Declares no members, so implementing it means implementing base.BaseView.
 */
package core;

public interface BaseView extends base.BaseView {

}
