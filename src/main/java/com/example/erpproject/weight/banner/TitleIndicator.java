/*
 * Draws a banner indicator as a single line of text: the value of config.getIndicatorSize()
 * followed by four asterisks, drawn with the inherited mPaint. onMeasure and onDraw build the same
 * string with the same paint, so the measured box matches what is drawn. If one string is changed
 * without the other, the text would be clipped or padded.
 */
package com.example.erpproject.weight.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.youth.banner.indicator.BaseIndicator;

public class TitleIndicator extends BaseIndicator {

    public TitleIndicator(Context context) {
        super(context);
    }

    public TitleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        int specModeWidth=View.MeasureSpec.getMode(widthMeasureSpec);
        int specModehieght=View.MeasureSpec.getMode(heightMeasureSpec);
        int specSizeWidth=View.MeasureSpec.getSize(widthMeasureSpec);
        int specSizeHeight=View.MeasureSpec.getSize(heightMeasureSpec);
        int width,height;
        String text = config.getIndicatorSize() + "****";
        Rect bounds = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        // Under AT_MOST the view wraps the text bounds plus padding. EXACTLY and UNSPECIFIED keep
        // the spec size as given, so an UNSPECIFIED spec of zero measures zero.
        if (specModeWidth==View.MeasureSpec.AT_MOST){
            width=bounds.width()+ this.getPaddingLeft()+this.getPaddingRight();
        }else{
            width=specSizeWidth;
        }
        if (specModehieght==View.MeasureSpec.AT_MOST){
            height=bounds.height()+ this.getPaddingTop()+this.getPaddingBottom();
        }else{
            height=specSizeHeight;
        }
        this.setMeasuredDimension(width,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int startX = getPaddingLeft();


        //获取paint的FontMetricsInt对象
        Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
        Log.e("MyTextView-bottom",""+fontMetricsInt.bottom);
        Log.e("MyTextView-top",""+fontMetricsInt.top);
        //获取baseline到Y轴中点的距离
        int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
        //获取基线baseY,也就是y改变后，还能保持屏幕上下居中
        int baseline = getHeight() / 2 + dy;
        String text = config.getIndicatorSize() + "****";
        canvas.drawText(text, startX, baseline, mPaint);
    }
}
