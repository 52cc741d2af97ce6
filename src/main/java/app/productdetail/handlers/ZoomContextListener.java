/*
 * Injects the zoom activity once, on first context availability, through the component from
 * generatedComponent().
 */
package app.productdetail.handlers;

import android.content.Context;

import c.OnContextAvailableListener;

import com.jalridor.catalog.ZoomActivity;

public final class ZoomContextListener implements OnContextAvailableListener {

    public final InjectableZoomActivity activity;

    public ZoomContextListener(InjectableZoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableZoomActivity ba = this.activity;
        if (!ba.injected) {
            // The flag is set first, so later callbacks return without touching the component.
            ba.injected = true;
            ZoomComponent component = (ZoomComponent) ba.generatedComponent();
            // The cast requires the activity to be a ZoomActivity; inject() itself takes no
            // argument.
            ZoomActivity zoomActivity = (ZoomActivity) ba;
            component.inject();
        }
    }
}
