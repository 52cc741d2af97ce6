package catalogcallbacks;

import com.jalridor.catalog.viewmodels.ProductsViewModel;

import java.util.List;

import app.catalog.ui2.CatalogEvent;
import cart.Warning;

/**
 * Takes the cart summary the products screen fetches after a cart change. Kind 8 turns the
 * summary's warnings into the one alert the page mapper picks and shows it, as loadCartSummary
 * does; without a warning nothing is shown.
 */
public final class ViewModelHandler implements hr.d_2 {
    public final ProductsViewModel model;
    public final int kind;

    public ViewModelHandler(ProductsViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void accept(Object object) {
        List warnings = (List) object;
        Warning warning = (Warning) model.pageMapper.transform(warnings).unwrap();
        if (warning != null) {
            model.publishEvent(new CatalogEvent.AlertDialogEvent(warning.title, warning.message));
        }
    }
}
