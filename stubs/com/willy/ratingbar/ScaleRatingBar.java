/* Stand-in for willy ScaleRatingBar, which no registry here serves: the platform RatingBar (five whole stars)
 * that reports rating changes, from the user or from code, to an OnRatingChangeListener. */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * Only the platform RatingBar attributes apply here; the library's own rating-bar attributes
     * are not read.
     */
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStepSize(1f);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null
                : (bar, rating, fromUser) -> listener.onRatingChange(this, rating, fromUser));
    }
}
