/*
 * Callbacks from password entry: the finished password, dismissal, and a forgot-password request.
 */
package com.example.erpproject.listener;

public interface OnPasswordFinishedListener {
    void onFinish(String password);
    void diss();
    void forgetPassword();
}
