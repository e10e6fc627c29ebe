/*
 * Empty marker interface that declares no methods.
 */
package base;

public interface BaseView {

}
