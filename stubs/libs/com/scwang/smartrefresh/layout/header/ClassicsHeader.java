/*
 * Stand-in for SmartRefreshLayout's classic header (com.scwang.smartrefresh.layout.header), which
 * no registry here serves: a one-line label that SmartRefreshLayout shows while it refreshes.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("正在刷新...");
        // Hidden until a refresh starts.
        setVisibility(GONE);
    }
}
