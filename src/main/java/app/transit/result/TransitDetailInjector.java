/*
 * Assigns a presenter straight into the fragment's package-private field.
 */
package app.transit.result;

public abstract class TransitDetailInjector {

    public static void injectPresenter(TransitDetailFragment fragment, TransitDetailPresenter presenter) {
        fragment.presenter = presenter;
    }

}
