/*
 * Injection hook that ProductImageFragment calls, without arguments, on its generated component
 * once per instance.
 */
package app.basket.ui;

public interface ProductImageInjector {
    void injectProductImageFragment();
}
