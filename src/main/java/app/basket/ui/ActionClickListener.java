/*
 * Click listener whose kind picks the action: 0 invokes the supplier directly and ignores the
 * view, and any other kind passes the supplier and the clicked view to HelpCenterUiComponentsKt.a.
 */
package app.basket.ui;

import android.view.View;

import functions.Supplier;

import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;

public final class ActionClickListener implements View.OnClickListener {
    public final Supplier action;
    public final int kind;

    public ActionClickListener(Supplier action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                action.invoke();
                break;
            default:
                HelpCenterUiComponentsKt.a(action, view);
                break;
        }
    }
}
