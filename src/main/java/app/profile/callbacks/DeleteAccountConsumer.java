/*
 * Either logs a session-closing error or turns a CountryInfo into the event that opens account
 * deletion, depending on the index. The non-zero branch passes the CountryInfo's keypass web
 * gateway and the fixed deactivate path to a_2.l to get the URL. It sends that URL together with a
 * one-entry header map in the event.
 */
package app.profile.callbacks;

import com.jalridor.base.data.CountryInfo;
import com.jalridor.profile.viewmodels.DeleteAccountViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import text.MessageFormatter;

/**
 * Index 0 logs a closeSession error. Any other index expects a CountryInfo and sends
 * DeleteAccountUrlLoaded.
 */
public final class DeleteAccountConsumer implements Consumer {
    public final int index;
    public final DeleteAccountViewModel viewModel;

    public DeleteAccountConsumer(DeleteAccountViewModel deleteAccountViewModel, int index) {
        this.index = index;
        this.viewModel = deleteAccountViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                this.viewModel.logger.logError("closeSession", (Throwable) obj);
                return;
            default: {
                CountryInfo info = (CountryInfo) obj;
                Pair[] headers = new Pair[1];
                // The token comes from accountMapper given Unit and is prefixed with Bearer and a
                // space to form the header value.
                String authorization = MessageFormatter.concat("Bearer ", this.viewModel.accountMapper.transform(Unit.INSTANCE));
                headers[0] = new Pair<>("authorization", authorization);
                // hashMapOf with a single Pair yields a map whose only key is authorization.
                HashMap map = MapsKt.hashMapOf(headers);
                com.bumptech.glide.f_2.N(this.viewModel.events,
                        new DeleteAccountState.DeleteAccountUrlLoaded(androidx.fragment.app.a_2.l(info.getKeypassWebGateway(), "/key-pass/users/deactivate"), map));
                return;
            }
        }
    }
}
