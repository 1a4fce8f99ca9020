/*
 * Always five read-only stars here; the library's ScaleRatingBar reads its star count and touch
 * setting from its srb_ attributes.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Stand-in for the rating bar library's ScaleRatingBar, which no registry reached here serves.
 * It is the platform RatingBar, read-only, so setRating(float) shows the rating as filled stars.
 */
public class ScaleRatingBar extends RatingBar {
  public ScaleRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setIsIndicator(true);
    setNumStars(5);
  }
}
