// Stand-in: Firebase In-App Messaging's ImpressionStorageClient (its fields are private in the
// library) under the name the code uses: the storage impressions are written to and the list cached
// in memory after a write.
package fiam;

import java.util.Collections;

import impressions.ImpressionList;
import io.reactivex.rxjava3.core.Completable;
import reactive2.MaybeResult;

public final class ImpressionStore {
  public static final ImpressionList EMPTY_LIST = new ImpressionList(Collections.emptyList());

  public final Storage storage;
  public MaybeResult<ImpressionList> cachedList;

  public ImpressionStore(Storage storage) {
    this.storage = storage;
  }

  /** ProtoStorageClient: write completes once the list is stored. */
  public interface Storage {
    Completable write(ImpressionList list);
  }
}
