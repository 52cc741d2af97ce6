// Stand-in: the file a store writes to (Firebase's storage clients), under the second name the code
// gives it; it is the same as app.filters.FileStore.
package storage;

import android.content.Context;

public class FileTarget extends app.filters.FileStore {
    public FileTarget(Context context, String fileName) {
        super(context, fileName);
    }
}
