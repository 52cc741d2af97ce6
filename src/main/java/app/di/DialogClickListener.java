/*
 * Serves two dialogs through one click listener, choosing by actionIndex: the splash screen's
 * retry dialog and the feedback screen's exit dialog.
 */
package app.di;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.jalridor.android.SplashActivity;
import com.jalridor.orders.FeedbackActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 takes the splash branch; every other value takes the feedback branch.
     */
    public final int actionIndex;
    /**
     * Must be a SplashActivity when actionIndex is 0 and a FeedbackActivity otherwise, or the
     * casts in onClick throw ClassCastException.
     */
    public final AppCompatActivity host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // 0: dialog shown by the splash screen, otherwise the feedback screen's dialog
        switch (this.actionIndex) {
            case 0: {
                SplashActivity this_splash = (SplashActivity) host;
                // The retry request goes to the view model before the dialog closes.
                this_splash.getViewModel().retry();
                dialogInterface.dismiss();
                return;
            }
            default: {
                FeedbackActivity this_feedback = (FeedbackActivity) host;
                // The exit event is tracked before the dialog is dismissed and the activity
                // finishes.
                this_feedback.getViewModel().getAnalytics().track(orderevents.OrderEvent.ExitFeedback.INSTANCE);
                dialogInterface.dismiss();
                this_feedback.finish();
                return;
            }
        }
    }

    /**
     * The arguments come in as activity then index, the reverse of the field order.
     */
    public DialogClickListener(AppCompatActivity activity, int i) {
        this.actionIndex = i;
        this.host = activity;
    }
}
