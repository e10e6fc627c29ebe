/*
 * Puts view.AreaSelectView under the mvp package without adding any methods.
 */
package mvp;

public interface AreaSelectView extends view.AreaSelectView {

}
