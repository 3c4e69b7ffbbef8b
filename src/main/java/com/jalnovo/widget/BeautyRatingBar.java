package com.jalnovo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Star rating shown on course cards and comments, and set by the user on GoCommentActivity
 * (setRating / getRating of RatingBar).
 */
public class BeautyRatingBar extends AppCompatRatingBar {

    public BeautyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
