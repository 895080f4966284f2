package com.example.erpproject.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that measures itself tall enough for every row, so it can sit inside a
 * ScrollView or NestedScrollView and let the outer view do the scrolling. Because the whole list
 * is laid out at once, rows are not recycled while it is on screen.
 */
public class NoScrollRecyclerview extends RecyclerView {

    public NoScrollRecyclerview(Context context) {
        super(context);
    }

    public NoScrollRecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST with the largest size a MeasureSpec can carry lets the layout manager report the
        // full height of its rows instead of the height the parent offers.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
