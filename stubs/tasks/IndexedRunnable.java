// Stand-in: Firebase Performance's DeviceCacheManager load task under the name the code uses (kind
// 13): opens the performance preferences and hands them to the writer.
package tasks;

import android.content.Context;

import dranetec.PrefsWriter;

public final class IndexedRunnable implements Runnable {
    public final PrefsWriter writer;
    public final Context context;
    public final int kind;

    public IndexedRunnable(PrefsWriter writer, Context context, int kind) {
        this.writer = writer;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (writer.prefs == null && context != null) {
            writer.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        }
    }
}
