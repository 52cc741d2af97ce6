/*
 * Serves EarnViewModel as either an action or a consumer, with behaviour chosen by the variant
 * given at construction. Through run, variant 0 republishes the UI model copied with false and the
 * model's timestamp. Other variants copy it with false and also raise EnablePelvaTraEvent(true).
 * Through accept, variants 1 and 3 track a catalog share and variant 4 copies the model with true.
 * Any other variant treats the argument as a Throwable for handleError.
 */
package earn.ui;

import app.incentives.model.EarnUiModel;
import app.tracking.catalog.CatalogTrackEvent;

import com.jalridor.earn.EarnViewModel;

// Actions and consumers of EarnViewModel, picked by variant.
public final class EarnViewModelCallbacks implements hr.a_2, hr.d_2 {
    public final int variant;
    public final EarnViewModel viewModel;

    @Override
    public final void run() {
        EarnViewModel model = this.viewModel;
        switch (variant) {
            case 0: {
                androidx.lifecycle.v_2<EarnUiModel> uiModelData = model.mutableUiModel;
                // Each branch reads the current model from uiModel.d() and passes null to j when
                // there is none.
                EarnUiModel current = (EarnUiModel) model.uiModel.d();
                uiModelData.j(current != null ? EarnUiModel.copy(current, null, null, null, false, model.getTimestamp(), null, null, false, 231) : null);
                return;
            }
            default: {
                androidx.lifecycle.v_2<EarnUiModel> uiModelData = model.mutableUiModel;
                EarnUiModel current = (EarnUiModel) model.uiModel.d();
                uiModelData.j(current != null ? EarnUiModel.copy(current, null, null, null, false, null, null, null, false, 247) : null);
                com.bumptech.glide.f_2.N(model.events, new EarnEvent.EnablePelvaTraEvent(true));
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        EarnViewModel model = this.viewModel;
        switch (variant) {
            case 1: {
                model.tracker.track(CatalogTrackEvent.ShareCatalogTrackEvent.INSTANCE);
                return;
            }
            case 3: {
                model.tracker.track(CatalogTrackEvent.ShareCatalogTrackEvent.INSTANCE);
                return;
            }
            case 4: {
                androidx.lifecycle.v_2<EarnUiModel> uiModelData = model.mutableUiModel;
                EarnUiModel current = (EarnUiModel) model.uiModel.d();
                uiModelData.j(current != null ? EarnUiModel.copy(current, null, null, null, true, null, null, null, false, 247) : null);
                return;
            }
            // Variant 5 lands here with the refreshStepper tag; EarnViewModelErrorHandler builds
            // it as the error side of the order refresh.
            default: {
                model.handleError("EarnViewModel refreshStepper", (Throwable) obj);
                return;
            }
        }
    }

    public EarnViewModelCallbacks(EarnViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }
}
