package app.feed2;

import com.jalridor.feed.WebViewActivity;

/**
 * WebViewActivityContextListener casts k() to this type before injecting.
 */
public interface WebViewActivityInjector {
	/**
	 * Injects the dependencies of the given activity.
	 */
	void inject(WebViewActivity webViewActivity);
}
