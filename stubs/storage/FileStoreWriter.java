// Stand-in: the writer of text records to a file (Firebase's storage clients) under the name the code
// uses; fileTarget is the file.
package storage;

public class FileStoreWriter {
    public final FileTarget fileTarget;

    public FileStoreWriter(FileTarget fileTarget) {
        this.fileTarget = fileTarget;
    }
}
