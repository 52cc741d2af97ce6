/*
 * Consumers for EarnViewModel, chosen by variant. Variant 0 republishes the UI model copied with
 * true and the current timestamp. Variants 1 to 3 route Throwables to handleError under their own
 * tags, and variant 4 only logs. Any other variant rebuilds the stepper from an Option of the
 * current order. On an HTTP 409, variant 3 also starts an order refresh whose success and error
 * land in variant 5 of this class and of EarnViewModelCallbacks.
 */
package earn.ui;

import app.incentives.model.EarnUiModel;
import app.pelvatra.ClPelvaTra;
import app.optional.Option;
import app.orders3.CommunityLeaderOrder;

import com.jalridor.earn.EarnViewModel;

import networkerror.ServerException;

import java.util.Objects;

// Consumers of EarnViewModel, picked by variant.
public final class EarnViewModelErrorHandler implements hr.d_2 {
    public final int variant;
    public final EarnViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        EarnViewModel model = this.viewModel;
        switch (variant) {
            case 0: {
                androidx.lifecycle.v_2<EarnUiModel> uiModelData = model.mutableUiModel;
                EarnUiModel current = (EarnUiModel) model.uiModel.d();
                uiModelData.j(current != null ? EarnUiModel.copy(current, null, null, null, true, model.getTimestamp(), null, null, false, 231) : null);
                return;
            }
            case 1: {
                model.handleError("EarnViewModel onViewActive", (Throwable) obj);
                return;
            }
            case 2: {
                model.handleError("EarnViewModel onShareCatalogClick", (Throwable) obj);
                return;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                // A conflict means the order changed on the server, so the stepper is reloaded.
                if (error instanceof ServerException && ((ServerException) error).getHttpCode() == 409) {
                    fr.a_2 disposables = model.disposables;
                    android.support.v4.media.b_2 refreshOrders = model.refreshOrders;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    // The refresh chain is built from refreshOrders and getCurrentOrder.execute,
                    // both fed Unit.INSTANCE.
                    er.l_2 orders = refreshOrders.m0(unit).g(model.getCurrentOrder.execute(unit));
                    er.u_2 single = new qr.k_2<>(orders).t(as.a_2.b);
                    er.p_2 mainScheduler = dr.b_2.a();
                    EarnViewModelErrorHandler onSuccess = new EarnViewModelErrorHandler(model, 5);
                    EarnViewModelCallbacks onError = new EarnViewModelCallbacks(model, 5);
                    // Success goes to variant 5 here, which rebuilds the stepper. Errors go to
                    // variant 5 of EarnViewModelCallbacks, which calls handleError with the
                    // refreshStepper tag.
                    lr.g_2 observer = new lr.g_2<>(onSuccess, onError);
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        single.a(new rr.p_2.a_2<>(observer, mainScheduler));
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable t) {
                        throw androidx.appcompat.widget.u0_2.s(t, "subscribeActual failed", t);
                    }
                    // The observer is added to model.disposables only after single.a returns
                    // without throwing.
                    disposables.b(observer);
                }
                // Runs for every error in this branch, including a 409 that started a refresh.
                model.handleError("setCommunityLeaderOrderAsDelivered", error);
                return;
            }
            case 4: {
                model.logger.logError("contactAcmeOnWhatsApp", (Throwable) obj);
                return;
            }
            default: {
                // An absent order becomes null, so buildStepper receives null when there is no
                // current order.
                Option option = (Option) obj;
                ClPelvaTra stepper = model.buildStepper((CommunityLeaderOrder) option.orNull());
                androidx.lifecycle.v_2<EarnUiModel> uiModelData = model.mutableUiModel;
                EarnUiModel current = (EarnUiModel) model.uiModel.d();
                uiModelData.j(current != null ? EarnUiModel.copy(current, null, null, null, false, null, stepper, null, false, 223) : null);
                return;
            }
        }
    }

    public EarnViewModelErrorHandler(EarnViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }
}
