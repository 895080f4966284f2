/*
 * Stand-in for Android-PickerView's options builder (com.bigkoo.pickerview.builder), which no
 * registry here serves: collects the settings and builds an OptionsPickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener selectListener;
    private int layoutRes;
    private CustomListener customListener;
    private boolean dialog;
    private String titleText = "";
    private int dividerColor = Color.LTGRAY;
    private int textColorCenter = Color.BLACK;
    private int contentTextSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    /**
     * Uses the app's own layout for the picker's top bar; customListener gets it after inflation.
     */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    /**
     * true: the picker is a centred dialog; false: it sits at the bottom of the screen.
     */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        this.dialog = isDialog;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String textContentTitle) {
        this.titleText = textContentTitle;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * Text size of the options, in sp.
     */
    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        this.contentTextSize = textSizeContent;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(context, selectListener, layoutRes, customListener, dialog,
                titleText, dividerColor, textColorCenter, contentTextSize);
    }
}
