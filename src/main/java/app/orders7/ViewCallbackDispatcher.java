/*
 * One class serves several screens. target is cast to whatever type each callback expects, and
 * kind picks the branch in the methods that have more than one. a loads a picked image into
 * EditProfileActivity and shows it in the avatar. c reads an order number and status from
 * StockoutFragment's arguments and fetches stock-outs. run copies SupportViewModel's state,
 * keeping its url and setting the other field to false. accept and apply switch on kind, and a
 * kind paired with a target of the wrong type fails the cast with ClassCastException.
 */
package app.orders7;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.b_2;
import androidx.lifecycle.v_2;
import swiperefresh.SwipeRefreshLayout;

import app.campaign.model.DateObject;
import app.contract.Logger2;
import app.credit.ProfileRepository;
import app.profile.CustomerCredit;
import app.profile.CreditHistoryItem;
import app.profile.CreditHistoryType;
import app.profile.CreditReason;
import app.profile.callbacks.CreditHistoryUiModel;
import app.stockout2.StockoutFragment;
import app.support.SupportUiModel;
import app.ui.model2.AggregatedSalesHistoryUiModel;
import com.jalridor.android.R;
import com.jalridor.orders.viewmodels.RestockUnitSelectionViewModel;
import com.jalridor.profile.EditProfileActivity;
import com.jalridor.profile.domain.data.CreditBalanceHistoryCreatedAt;
import com.jalridor.profile.domain.data.CreditBalanceHistoryData;
import com.jalridor.profile.domain.data.CreditBalanceHistoryResponse;
import com.jalridor.profile.viewmodels.AggregatedSalesHistoryViewModel;
import com.jalridor.profile.viewmodels.CreditsHistoryViewModel;
import com.jalridor.stockout.viewmodels.StockoutViewModel;
import com.jalridor.support.viewmodels.SupportViewModel;

import fs.Pair;
import hr.Action;
import hr.Consumer;
import hr.Function;
import ss.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ViewCallbackDispatcher implements Consumer, b_2, Function, SwipeRefreshLayout.h_2, Action {
    public ViewCallbackDispatcher(Object inst, int method) {
        // kind only matters in accept and apply. target has to match the type the invoked callback
        // casts it to.
        kind = method;
        target = inst;
    }

    public final int kind;
    public final Object target;

    @Override
    public final void a(final Object uri) {
        final EditProfileActivity activity = (EditProfileActivity) target;

        Uri fileUri = (Uri) uri;

        int id = EditProfileActivity.DEFAULT_FLAG;
        Intrinsics.g(activity, "this$0");

        // A null Uri leaves the activity and the avatar untouched.
        if (fileUri != null) {
            ContentResolver contentResolver = activity.getContentResolver();
            // Without a ContentResolver, nothing is decoded, saved or shown.
            if (contentResolver == null) return;

            Bitmap bitmap = com.bumptech.glide.f_2.I(500, contentResolver, fileUri);
            // The second step runs only if the first produced a bitmap. photoFile is replaced only
            // when the final bitmap is non-null, so an earlier file is kept otherwise.
            Bitmap orientedBitmap = (bitmap != null) ? com.bumptech.glide.f_2.j(bitmap, contentResolver, fileUri) : null;

            if (orientedBitmap != null) {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                String fileName = "temp_photo.jpg";

                Logger2 loggerHelper = activity.logger;
                // logger must be set before this callback runs. If it is not, this branch throws
                // instead of saving the photo.
                if (loggerHelper == null) {
                    Intrinsics.m("logger");
                    throw null;
                }
                activity.photoFile = com.bumptech.glide.f_2.M(activity, orientedBitmap, fileName, format, loggerHelper);
            }

            // The avatar is refreshed even when orientedBitmap is null, and in that case null is
            // passed to the loader.
            com.bumptech.glide.c_2.c(activity)
                    .h(activity)
                    .r(orientedBitmap)
                    .F(activity)
                    .M(activity.getBinding().avatarImage);
        }

    }

    @Override
    public final void accept(Object it){
        // Kind 0 expects a RestockUnitSelectionViewModel and a String. Kind 3 expects an
        // AggregatedSalesHistoryViewModel and a List. Any other kind expects a
        // CreditsHistoryViewModel and a Throwable.
        switch (kind){

            case 0: {
                RestockUnitSelectionViewModel unitViewModel = (RestockUnitSelectionViewModel)target;
                String contactNumber = (String)it;
                Intrinsics.g(unitViewModel, "this$0");
                Intrinsics.f(contactNumber, "it");
                // The contact number fills the first argument of the format string, and the second
                // argument is empty.
                String message = unitViewModel.resourceProvider.getFormattedString(R.string.whatsApp_url_with_message, new String[]{contactNumber, ""});
                com.bumptech.glide.f_2.N(unitViewModel.eventLiveData, new RestockUnitSelectionEvent.ShowContactSupport(message));
                break;
            }

            case 3: {
                AggregatedSalesHistoryViewModel viewModel = (AggregatedSalesHistoryViewModel)target;
                List salesHistory = (List) it;
                Intrinsics.g(viewModel, "this$0");
                v_2 liveData = viewModel.mutableState;
                AggregatedSalesHistoryUiModel localUiModel = (AggregatedSalesHistoryUiModel)viewModel.state.d();
                AggregatedSalesHistoryUiModel updated;
                if (localUiModel != null) {
                    // The second field is set to false. The items, the network-error flag and the
                    // empty flag carry over from the current model.
                    updated = localUiModel.copy(localUiModel.getItems(), false, localUiModel.getErrorNetwork(), localUiModel.isEmpty());
                } else {
                    updated = null;
                }

                liveData.j(updated);
                break;
            }
            default: {
                CreditsHistoryViewModel model = (CreditsHistoryViewModel)target;
                Throwable throwable = (Throwable) it;
                Intrinsics.g(model, "this$0");
                v_2 localUiModel = model.mutableState;
                CreditHistoryUiModel currentUiModel = (CreditHistoryUiModel) localUiModel.d();
                // The state is updated before handleError runs. The network-error flag and the
                // items stay as they were, and a null model stays null.
                CreditHistoryUiModel uiModel = currentUiModel != null ? currentUiModel.copy(false, currentUiModel.isNetworkError(), currentUiModel.getCreditHistoryItems()) : null;
                localUiModel.j(uiModel);
                model.handleError("fetchCreditBalanceData", throwable);
            }
        }
    }

    @Override
    public final void c(){
        // Any failure, including the Exceptions thrown below, is rethrown unchanged through
        // sneakyThrow, because c declares no checked exceptions.
        try {
            StockoutFragment stockoutFragment = (StockoutFragment) target;
            StockoutFragment.Companion companion = StockoutFragment.Companion;
            Intrinsics.g(stockoutFragment, "this$0");
            StockoutViewModel stockoutViewModel = stockoutFragment.getViewModel();
            Bundle arguments = stockoutFragment.getArguments();
            Serializable orderNumber;
            if (arguments != null) {
                orderNumber = arguments.getSerializable("cl_order_number");
            } else {
                orderNumber = null;
            }
            // A value stored under the key with a type other than String counts as missing.
            if (!(orderNumber instanceof String)) {
                orderNumber = null;
            }

            // The order number is required, so without it the fetch never runs.
            if (orderNumber == null) {
                throw new Exception("Unable to get serializable cl_order_number from bundle argument");
            }

            Bundle statusArguments = stockoutFragment.getArguments();
            Serializable status;
            if (statusArguments != null) {
                status = statusArguments.getSerializable("cl_order_status");
            } else {
                status = null;
            }

            String orderStatus = null;
            if (status instanceof String) {
                orderStatus = (String) status;
            }

            // The status is required as well. Both checks have to pass before fetchStockOuts is
            // called.
            if (orderStatus == null) {
                throw new Exception("Unable to get serializable cl_order_status from bundle argument");
            }
            stockoutViewModel.fetchStockOuts((String) orderNumber, orderStatus);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void run(){
        SupportViewModel supportViewModel= (SupportViewModel)target;
        Intrinsics.g(supportViewModel, "this$0");
        v_2<SupportUiModel> liveData = supportViewModel.mutableState;
        // The value is read from supportViewModel.state and written to mutableState. A null value
        // stays null.
        SupportUiModel localUiModel = (SupportUiModel)supportViewModel.state.d();
        SupportUiModel updated;
        if (localUiModel != null) {
            updated = localUiModel.copy(localUiModel.url, false);
        } else {
            updated = null;
        }

        liveData.j(updated);
    }

    @Override
    public final Object apply(Object it) {
        // Kind 2 maps a credit balance history page into items. Any other kind pairs the target
        // CustomerCredit with the incoming list.
        switch (kind){
            case 2: {
                ProfileRepository repository = (ProfileRepository)target;
                CreditBalanceHistoryResponse response = (CreditBalanceHistoryResponse)it;
                Intrinsics.g(repository, "this$0");
                // This sets hasNextPage on the repository as a side effect of mapping. It is true
                // whenever the pagination reports a next page.
                repository.hasNextPage = response.getPagination().getNextPage() != null;

                Iterable<CreditBalanceHistoryData> data = response.getData();
                ArrayList<CreditHistoryItem> modelList = new ArrayList<>(gs.o.c1(data, 10));

                for (CreditBalanceHistoryData item : data) {
                    CreditBalanceHistoryCreatedAt transactedAt = item.getTransactedAt();
                    DateObject date = new DateObject(transactedAt.getDate(), transactedAt.getTimezone());
                    String description = item.getDescription();
                    String reason = item.getReason();
                    Locale locale = Locale.ENGLISH;
                    Intrinsics.f(locale, "ENGLISH");
                    String upperReason = reason.toUpperCase(locale);
                    Intrinsics.f(upperReason, "this as java.lang.String).toUpperCase(locale)");
                    // Unknown reasons map to null
                    CreditReason creditReason = null;
                    // Only an IllegalArgumentException from valueOf is absorbed, so one
                    // unrecognized reason does not fail the whole page.
                    try {
                        creditReason = Enum.valueOf(CreditReason.class, gv.k_2.b3(upperReason, "-", "_"));
                    } catch (IllegalArgumentException ignored) {}
                    // The type has no fallback, unlike the reason. A name that CreditHistoryType
                    // lacks throws IllegalArgumentException and ends the mapping.
                    CreditHistoryType type = CreditHistoryType.valueOf(item.getType().name());
                    modelList.add(new CreditHistoryItem(date, description, creditReason, type, item.getAmount()));
                }

                // The items keep the order of the response data.
                return modelList;
            }
            default: {
                // Pairs the CustomerCredit held as target with the incoming list, balance first.
                CustomerCredit balance = (CustomerCredit)target;
                List items = (List)it;
                // The balance comes first in the Pair and the list second.
                return new Pair<>(balance, items);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // it is. The declared RuntimeException is never returned, which lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
