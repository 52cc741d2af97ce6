// Stand-in: Google's TransportScheduleCallback (com.google.android.datatransport) under the name the
// code uses; f is onSchedule.
package n8;

import com.google.android.datatransport.TransportScheduleCallback;

public interface h_2 extends TransportScheduleCallback {
    void f(Exception error);

    @Override
    default void onSchedule(Exception error) {
        f(error);
    }
}
