/*
 * Only the constructor with attributes exists here; the library's SwipeLayout can also be built
 * from a Context alone.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the swipe library's SwipeLayout, which no registry reached here serves. It only
 * lays out its children as a FrameLayout does: the surface view over the bottom view, with no
 * swipe gesture.
 */
public class SwipeLayout extends FrameLayout {
  public SwipeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
