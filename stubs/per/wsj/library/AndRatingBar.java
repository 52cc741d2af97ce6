// Stand-in: the AndRatingBar library's rating bar (per.wsj.library.AndRatingBar), a RatingBar that
// draws its own stars; here the AppCompat RatingBar, so rating, its change listener and touch
// handling are the platform's.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class AndRatingBar extends AppCompatRatingBar {

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
