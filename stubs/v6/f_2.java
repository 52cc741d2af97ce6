// Stand-in: Glide's RequestFutureTarget (com.bumptech.glide.request.RequestFutureTarget) under the
// name the code uses; made without a size, it loads at the original size (Target.SIZE_ORIGINAL).
package v6;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;

public class f_2<R> extends RequestFutureTarget<R> implements g_2<R> {
    public f_2() {
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }
}
