package com.example.erpproject.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The countdown of a "获取验证码" button: after a code is sent the button is disabled and shows
 * the seconds left, then it becomes clickable again.
 */
public class TimeCount extends CountDownTimer {
    private TextView textView;

    /**
     * @param millisInFuture    总时长，如60000
     * @param countDownInterval 间隔，如1000
     * @param textView          获取验证码按钮
     */
    public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setEnabled(false);
        textView.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
    }

    /**
     * Also called directly to put the button back when the server refused to send a code.
     */
    @Override
    public void onFinish() {
        textView.setText("获取验证码");
        textView.setClickable(true);
        textView.setEnabled(true);
    }
}
