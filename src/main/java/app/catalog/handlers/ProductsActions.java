package app.catalog.handlers;

import hr.a_2;

/**
 * Completion actions of the products screen for work whose completion needs no handling of its
 * own: ON_COMPLETE does nothing, so only errors reach the screen.
 */
public enum ProductsActions implements a_2 {
    ON_COMPLETE;

    @Override // hr.a_2
    public final void run() {
    }
}
