// Stand-in: CleverTap's CoreNotificationRenderer (com.clevertap.android.sdk.pushnotification) under
// the name the code uses.
package p7;

import com.clevertap.android.sdk.pushnotification.CoreNotificationRenderer;

public class c_2 extends CoreNotificationRenderer {
}
