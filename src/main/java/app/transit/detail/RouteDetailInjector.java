/*
 * Assigns the presenter into the fragment's package-private field.
 */
package app.transit.detail;

public abstract class RouteDetailInjector {
	public static void injectPresenter(RouteDetailFragment fragment, RouteDetailPresenter presenter) {
		fragment.presenter = presenter;
	}
}
