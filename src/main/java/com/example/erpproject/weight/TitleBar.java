package com.example.erpproject.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The title bar most screens use. It is WriteTitleBar under the name the layouts and bindings
 * give it, so both read the same actionbar attributes and share every setter.
 */
public class TitleBar extends WriteTitleBar {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
