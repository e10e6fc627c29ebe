/*
 * Declares MvpView as an empty interface, so implementing it requires no methods.
 */
package com.sysazo.transit.global.ui.base;

public interface MvpView {

}
