package com.example.erpproject.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.erpproject.R;

/**
 * A row of five stars. setStar fills the first stars; tapping a star sets the rating to that star
 * (the third star gives 3) and reports it to the OnRatingChangeListener. A bar with no listener
 * only shows its rating, as in the review list.
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private ImageView[] stars = new ImageView[STAR_COUNT];
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (18 * density);
        int space = (int) (4 * density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = space;
            final int rating = i + 1;
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRatingChangeListener == null) {
                        return;
                    }
                    setStar(rating);
                    onRatingChangeListener.onRatingChange(rating);
                }
            });
            stars[i] = star;
            addView(star, params);
        }
        // A new bar shows no stars, matching the 0 the review screens start from.
        setStar(0);
    }

    /**
     * Fills the first stars up to the rating; a fraction is dropped, so 3.5 shows three stars.
     */
    public void setStar(float ratingCount) {
        for (int i = 0; i < STAR_COUNT; i++) {
            stars[i].setImageResource(i < (int) ratingCount ? R.drawable.star_full : R.drawable.star_empty);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
