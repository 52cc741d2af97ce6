/*
 * Injection hook that ViewComponentFragment calls on its generated component for any nonzero kind.
 */
package app.basket.ui;

public interface FragmentInjector {
    void inject(ProductsFragment fragment);
}
