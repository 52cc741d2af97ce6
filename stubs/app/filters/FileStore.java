// Stand-in: Firebase In-App Messaging's ProtoStorageClient (the file a message is cached in) under the
// name the code uses: the app context and the file's name.
package app.filters;

import android.content.Context;

public class FileStore {
    public final Context context;
    public final String fileName;

    public FileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
