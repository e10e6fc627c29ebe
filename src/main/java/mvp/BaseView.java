/*
 * Puts base.BaseView under the mvp package without adding any methods.
 */
package mvp;

public interface BaseView extends base.BaseView {

}
