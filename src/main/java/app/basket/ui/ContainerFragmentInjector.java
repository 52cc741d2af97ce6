/*
 * Injection hook that ViewComponentFragment calls on its generated component when kind is 0.
 */
package app.basket.ui;

public interface ContainerFragmentInjector {
    void inject(CategoriesFragment fragment);
}
