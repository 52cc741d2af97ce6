// Stand-in: Glide's com.bumptech.glide.load.engine.DiskCacheStrategy under the name the code uses; a = ALL,
// b = NONE, each handing on to the real strategy.
package f6;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * a and b are new wrappers that pass each call to Glide's ALL and NONE, so they act alike but are
 * not those same instances.
 */
public final class l_2 extends DiskCacheStrategy {
    /** DiskCacheStrategy.ALL */
    public static final l_2 a = new l_2(DiskCacheStrategy.ALL);
    /** DiskCacheStrategy.NONE */
    public static final l_2 b = new l_2(DiskCacheStrategy.NONE);

    private final DiskCacheStrategy strategy;

    private l_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource,
            EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
