// Stand-in: Firebase In-App Messaging's ProtoStorageClient (the file a message is cached in) under the
// name the code uses: the app context and the file's name. write stores a message in that file (its
// text form: the stand-in messages have no wire format).
package app.filters;

import android.content.Context;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import io.reactivex.Completable;

public class FileStore {
    public final Context context;
    public final String fileName;

    public FileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /** Writes the message to the file, replacing what it held; runs when subscribed. */
    public iq.b_2 write(Object message) {
        return iq.b_2.wrap(Completable.fromAction(() -> {
            try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                out.write(String.valueOf(message).getBytes(StandardCharsets.UTF_8));
            }
        }));
    }
}
