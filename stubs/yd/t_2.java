// Stand-in: Play Core split install's file store (an internal class of
// com.google.android.play.core.splitinstall) under the name the code uses: the folders of the app's
// versions under one root, each named by its version code. b gives the version now installed,
// p() lists the folders, e(folder) reads a folder's version and j(file) deletes a file or folder
// with its contents.
package yd;

import java.io.File;
import java.util.ArrayList;

public class t_2 {
    public final VersionSource b;
    protected final File root;

    public t_2(File root, VersionSource b) {
        this.root = root;
        this.b = b;
    }

    /** The version folders under the root; empty when there are none. */
    public ArrayList<File> p() {
        ArrayList<File> folders = new ArrayList<>();
        File[] files = root.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) folders.add(f);
            }
        }
        return folders;
    }

    /** The version code a folder is named by, or -1 when its name is no number. */
    public static int e(File folder) {
        try {
            return Integer.parseInt(folder.getName());
        } catch (NumberFormatException ex) {
            return -1;
        }
    }

    /** Deletes the file, or the folder with everything in it; false when something stays. */
    public static boolean j(File file) {
        boolean deleted = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleted &= j(child);
        }
        return file.delete() && deleted;
    }

    /** Where the installed version code comes from; a() gives it. */
    public interface VersionSource {
        int a();
    }
}
