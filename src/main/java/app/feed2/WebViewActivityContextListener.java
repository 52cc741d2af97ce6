/*
 * Runs the one-time injection of a WebViewActivity when a(Context) is called; WebViewActivityBase
 * registers it in its constructor with addOnContextAvailableListener.
 */
package app.feed2;

import android.content.Context;

import com.jalridor.feed.WebViewActivity;

public final class WebViewActivityContextListener implements c.b_2 {
    public final WebViewActivityBase activityBase;

    @Override
    public final void a(Context context) {
        WebViewActivityBase activity = this.activityBase;
        // The shared injected flag makes any later call a no-op.
        if (!activity.injected) {
            activity.injected = true;
            ((WebViewActivityInjector) activity.k()).inject((WebViewActivity) activity);
        }
    }

    public WebViewActivityContextListener(WebViewActivityBase webViewActivityBase) {
        this.activityBase = webViewActivityBase;
    }
}
