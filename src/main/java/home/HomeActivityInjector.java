/*
 * Declares the method the activity component is cast to for injecting a HomeActivity.
 */
package home;

import com.jalridor.home.HomeActivity;

public interface HomeActivityInjector {
    void injectActivity(HomeActivity activity);
}
