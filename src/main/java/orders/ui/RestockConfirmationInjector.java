package orders.ui;

import androidx.annotation.NonNull;

import com.jalridor.orders.RestockConfirmationActivity;

/**
 * Declares one injection entry point for a non-null RestockConfirmationActivity.
 */
public interface RestockConfirmationInjector {

    public void injectRestockConfirmation(@NonNull RestockConfirmationActivity activity);

}
