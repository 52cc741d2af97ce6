/*
 * Reads the head of a shared entry queue without removing it and turns it into a PhoneRequest when
 * it has the form first!second. Any other entry yields null.
 */
package app.phone.queue;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class PendingPhoneStore {

  public synchronized PhoneRequest peekRequest() {
    PhoneQueueState queue = this.queue;
    String entry;
    synchronized (queue.entries) {
      entry = queue.entries.peek();
    }
    PhoneRequest request = null;
    if (!TextUtils.isEmpty(entry)) {
      // an entry holds exactly two parts separated by "!"
      String[] parts = entry.split("!", -1);
      // Limit -1 keeps trailing empties. So "a!" gives two parts and a request with an empty
      // second part, while "a!b!c" gives three parts and null.
      if (parts.length == 2) {
        request = new PhoneRequest(parts[0], parts[1]);
      }
    }
    return request;
  }

  public static WeakReference<PendingPhoneStore> instance;
  public PhoneQueueState queue;

  public PendingPhoneStore(SharedPreferences sharedPreferences,
      Executor executor) {
  }

}
