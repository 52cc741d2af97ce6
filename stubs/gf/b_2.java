// Stand-in: Crashlytics' FileStore (com.google.firebase.crashlytics.internal.persistence) under the
// name the code uses: b(name) is getCommonFile.
package gf;

import android.content.Context;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import java.io.File;

public class b_2 extends FileStore {
    public b_2(Context context) {
        super(context);
    }

    /** The file of that name in the Crashlytics files directory. */
    public File b(String name) {
        return getCommonFile(name);
    }
}
