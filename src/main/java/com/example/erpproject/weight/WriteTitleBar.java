/*
 * A title bar built from the include_writeactionbar layout, with a left icon area, a title and a
 * right area holding an icon and text. The constructor inflates the layout, reads the actionbar
 * styled attributes for title, icons and visibility, and sizes the bar from a stored title height.
 * initView then pushes those values into the child views. After that the setters change single
 * parts, and clicks on the left and right areas go to listeners set by the caller.
 */
package com.example.erpproject.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.erpproject.R;
import com.example.erpproject.util.SPUtils;

public class WriteTitleBar extends LinearLayout implements View.OnClickListener {
    /**
     * Ids of the left and right areas, which onClick uses to tell which one was tapped.
     */
    public static final int LEFT_CLICK_ID = R.id.actionbar_layout_left;
    public static final int RIGHT_CLICK_ID = R.id.actionbar_layout_right;
    private TextView mTvTitle, mTvRight;
    private LinearLayout mLayoutLeft,mTitlell;
    private RelativeLayout mLayoutRight;
    private ImageView mIvLeft, mIvRight;
    private CharSequence mTitle;
    /**
     * Filled from attributes in the constructor and applied by initView; the image setters keep
     * the drawable fields in step with the views.
     */
    private int mLeftVisibility = VISIBLE, mRightVisibility = VISIBLE;
    private Drawable mLeftDrawable, mRightDrawable;
    /**
     * Called by onClick; while a listener is null, that click does nothing.
     */
    private OnClickListener mOnLeftClickListener, mOnTitleClickListener;
    private OnClickListener mOnRightClickListener;

    public WriteTitleBar(Context context) {
        this(context, null);
    }

    public WriteTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor nothing is inflated, so every view field stays null.
        if (isInEditMode()) return;
        LayoutInflater inflater = LayoutInflater.from(context);
        View ll = inflater.inflate(R.layout.include_writeactionbar, null);
        // Appended with width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT), so the inflated bar
        // spans this layout's width.
        addView(ll, -1, -2);
        mLayoutLeft = (LinearLayout) findViewById(R.id.actionbar_layout_left);
        mIvLeft = (ImageView) findViewById(R.id.actionbar_iv_left);
        mTvTitle = (TextView) findViewById(R.id.actionbar_tv_title);
        mLayoutRight = (RelativeLayout) findViewById(R.id.actionbar_layout_right);
        mIvRight =  (ImageView) findViewById(R.id.actionbar_iv_right);
        mTvRight = (TextView) findViewById(R.id.actionbar_tv_right);
        mTitlell = (LinearLayout) findViewById(R.id.title_linear);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.actionbar);

        // Index 4 of the actionbar styleable holds the title; if no plain string comes back, a
        // string resource id at that index is tried, and the title stays null when neither is set.
        mTitle = ta.getString(4);
        if (mTitle == null) {
            int resId = ta.getResourceId(4, -1);
            if (resId != -1) mTitle = getResources().getString(resId);
        }
        // With a stored title height h, the bar is (h + 48) * 3 pixels tall with h * 3 top
        // padding; for example h = 20 gives 204 and 60, the same values the else branch uses when
        // nothing positive is stored.
        if (SPUtils.getInstance(context).getTitleheight()>0){
            LayoutParams layoutParams = ( LayoutParams) mTitlell.getLayoutParams();
            layoutParams.height=(SPUtils.getInstance(context).getTitleheight()+48)*3;
            mTitlell.setLayoutParams(layoutParams);
            mTitlell.setPadding(0, SPUtils.getInstance(context).getTitleheight()*3, 0,0);
        }else {
            LayoutParams layoutParams = ( LayoutParams) mTitlell.getLayoutParams();
            layoutParams.height=204;
            mTitlell.setLayoutParams(layoutParams);
            mTitlell.setPadding(0, 60, 0,0);
        }

        // Defaults when attributes are absent: the left area is visible with iv_black_back, and
        // the right area is invisible (1) with ic_action_nothing.
        mLeftVisibility = getVisibility(ta.getInt(1, 0));
        mLeftDrawable = getResources().getDrawable(ta.getResourceId(0,
                R.drawable.iv_black_back));

        mRightVisibility = getVisibility(ta.getInt(3, 1));
        mRightDrawable = getResources().getDrawable(ta.getResourceId(2, R.drawable.ic_action_nothing));
        // Recycled only after every attribute is read; ta must not be used after this.
        ta.recycle();

        initView();
    }

    /**
     * 根据传入的设置，设置控件的可视性
     *
     * @param attr 可视性设置 0 可视 1 不见但是占空间 2 不见也不占空间
     * @return View的可视性
     */
    private int getVisibility(int attr) {
        switch (attr) {
            case 0:
                return View.VISIBLE;
            case 1:
                return View.INVISIBLE;
            case 2:
                return View.GONE;
        }
        // Any value outside 0 to 2 falls back to VISIBLE.
        return View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // Only the left and right layouts register this class as their click listener, so only
        // these ids occur; the listener receives the layout, not the icon inside it.
        switch (v.getId()) {
            case LEFT_CLICK_ID:

                if (mOnLeftClickListener != null) {
                    mOnLeftClickListener.onClick(mLayoutLeft);
                }

                break;

            case RIGHT_CLICK_ID:

                if (mOnRightClickListener != null) {
                    mOnRightClickListener.onClick(mLayoutRight);
                }

                break;

        }
    }

    /**
     * Applies the constructor's values through the public setters so fields and views start
     * consistent; the title starts non-clickable in the fixed txt_six3 color.
     */
    private void initView() {
        //设置左半部分
        setLeftImageDrawable(mLeftDrawable);
        setLeftVisibility(mLeftVisibility);
        //设置中间部分
        setTitle(mTitle);
        setTitleClickable(false);
        //设置右半部分
        setRightImageDrawable(mRightDrawable);
        setRightVisibility(mRightVisibility);
        mLayoutLeft.setOnClickListener(this);
        mLayoutRight.setOnClickListener(this);

    }

    public TextView getTitleView() {
        return mTvTitle;
    }

    public ImageView getLeftView() {
        return mIvLeft;
    }

    public ImageView getRightView() {
        return mIvRight;
    }

    /**
     * 设置左侧view的资源ID
     *
     * @param resId 资源资源ID
     */
    public void setLeftImageResource(int resId) {
        setLeftImageDrawable(getResources().getDrawable(resId));
    }

    /**
     * 设置左侧的图片背景为bitmap图片
     *
     * @param mLeftBitmapBackground bitmap资源
     */
    public void setLeftImageBitmap(Bitmap mLeftBitmapBackground) {
        setLeftImageDrawable(new BitmapDrawable(mLeftBitmapBackground));
    }

    /**
     * The argument goes to setBackgroundResource, so it must be a resource id, not a color value.
     */
    public void setTitleBackground(int color){
        mTitlell.setBackgroundResource(color);
    }

    /**
     * 设置左侧view的drawable图片
     *
     * @param drawable drawable
     */
    public void setLeftImageDrawable(Drawable drawable) {
        this.mLeftDrawable = drawable;
        mIvLeft.setImageDrawable(mLeftDrawable);
    }

    /**
     * 设置左侧view的可视性
     *
     * @param value VISIBLE
     *              INVISIBLE
     *              GONE
     */
    public void setLeftVisibility(int value) {
        // Other values are ignored and the current visibility stays.
        if (value == VISIBLE || value == INVISIBLE || value == GONE)
            mLayoutLeft.setVisibility(value);
    }

    /**
     * 设置带标题的标题内容
     *
     * @param mTitle 标题内容
     */
    public void setTitle(CharSequence mTitle) {
        this.mTitle = mTitle;
        mTvTitle.setText(mTitle);
    }

    /**
     * 设置标题的颜色
     *
     * @param color int resId 资源颜色
     */
    public void setTitleTextColor(int color) {
        // Takes a color resource id and resolves it, unlike setRightTextColor, which takes a color
        // value.
        mTvTitle.setTextColor(getResources().getColor(color));
    }

    public void setTitleSize(float size) {
        mTvTitle.setTextSize(size);
    }

    /**
     * When clickable, txt_six3 is applied as a color state list so the color can follow the
     * pressed state; otherwise the same resource is read as one fixed color.
     */
    public void setTitleClickable(boolean title) {
        mTvTitle.setClickable(title);
        if (title) {
            mTvTitle.setTextColor(getResources().getColorStateList(R.color.txt_six3));
        } else
            mTvTitle.setTextColor(getResources().getColor(R.color.txt_six3));
    }

    public void setTitleLeft() {
        // 19 is Gravity.CENTER_VERTICAL (16) combined with Gravity.LEFT (3).
        mTvTitle.setGravity(19);
    }

    public void setTitleCenter() {
        // 17 is Gravity.CENTER, centered both ways.
        mTvTitle.setGravity(17);
    }

    /**
     * 设置右侧view的资源ID
     *
     * @param resId 资源ID
     */
    public void setRightImageResource(int resId) {
        setRightImageDrawable(getResources().getDrawable(resId));
    }

    /**
     * 设置右侧的图片背景为bitmap图片
     *
     * @param bitmap bitmap资源
     */
    public void setRightImageBitmap(Bitmap bitmap) {
        setRightImageDrawable(new BitmapDrawable(bitmap));
    }

    /**
     * 设置右测的图片为Drawable图片
     *
     * @param drawable drawable
     */
    public void setRightImageDrawable(Drawable drawable) {
        this.mRightDrawable = drawable;
        mIvRight.setImageDrawable(mRightDrawable);
    }

    /**
     * 设置右侧的可视性
     *
     * @param value VISIBLE
     *              INVISIBLE
     *              GONE
     */
    public void setRightVisibility(int value) {
        if (value == VISIBLE || value == INVISIBLE || value == GONE)
            mLayoutRight.setVisibility(value);
    }

    /**
     * 设置右侧的标题内容
     *
     * @param rightText 右侧文件的内容
     */
    public void setRightText(String rightText) {
        mTvRight.setText(rightText);
    }

    /**
     * 设置右侧字体的颜色的颜色
     *
     * @param color 字体颜色
     */
    public void setRightTextColor(int color) {
        mTvRight.setTextColor(color);
    }

    /**
     * 设置右侧字体的大小
     *
     * @param size 字体大小大小
     */
    public void setRightTextSize(float size) {
        mTvRight.setTextSize(size);
    }

    /**
     * 设置右侧字体的可视性
     *
     * @param mRightTextVisibility VISIBLE
     *                             INVISIBLE
     *                             GONE
     */
    public void setRightTextVisibility(int mRightTextVisibility) {
        // Same rule as the other visibility setters: only VISIBLE, INVISIBLE or GONE are applied.
        if (mRightTextVisibility == VISIBLE || mRightTextVisibility == INVISIBLE || mRightTextVisibility == GONE)
            mTvRight.setVisibility(mRightTextVisibility);
    }

    /**
     * 设置右侧的图片是否能点击的有效性
     *
     * @param mRightImageCanClick 是否能点击的有效性
     */
    public void setRightDrawableCanClick(Boolean mRightImageCanClick) {
        // A clickable icon consumes taps on itself, so those taps no longer reach the right
        // layout's listener.
        mIvRight.setClickable(mRightImageCanClick);
    }

    /**
     * 设置右侧的整个layout能否点击有效性
     *
     * @param mRightLayoutCanClick 是否能点击有效性
     */
    public void setRightLayoutCanClick(Boolean mRightLayoutCanClick) {
        // Passing false stops taps on the right area from reaching onClick, though its listener
        // stays set.
        mLayoutRight.setClickable(mRightLayoutCanClick);
    }

    /**
     * Replaces any earlier listener; null turns left clicks into a no-op.
     */
    public void setOnLeftClickListener(OnClickListener mOnLeftClickListener) {
        this.mOnLeftClickListener = mOnLeftClickListener;
    }

    public void setOnTitleClickListener(OnClickListener mOnTitleClickListener) {
        this.mOnTitleClickListener = mOnTitleClickListener;
    }

    public void setOnRightClickListener(OnClickListener mOnRightClickListener) {
        this.mOnRightClickListener = mOnRightClickListener;
    }
}
