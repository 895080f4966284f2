/*
 * Receives WeChat SDK responses and turns each one into a visible result for the user, then closes
 * itself. onResp branches on resp.getType(). A payment result (5) or a share result (2) becomes a
 * toast. An authorization response (1) passes its code to a screen chosen by BaseActivity.islogin.
 * A mini program launch response (19) is only logged. Each matched branch calls finish(), so the
 * activity lives for one response.
 */
package com.example.erpproject.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.example.erpproject.R;
import com.example.erpproject.activity.login.LoginActivity;
import com.example.erpproject.activity.numbersafe.NumberActivity;
import com.example.erpproject.base.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信登录微信支付回调
 */
@SuppressLint("Registered")
public class WXEntryActivity extends WXCallbackActivity  implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_result);
    }
    @Override
    public void onResp(BaseResp resp) {
        Log.i("TAG0426", "code=====================" + resp.errCode + "resp.getType()" + resp.getType() + resp.errStr + resp.transaction);

        // Type 5 is the payment command. An errCode of 0 shows the success toast, and any non-zero
        // code shows the failure toast.
        if (resp.getType() == 5) {

            if(resp.errCode == 0){
                Toast.makeText(WXEntryActivity.this, "支付成功", Toast.LENGTH_LONG)
                        .show();
            }else{
                Toast.makeText(WXEntryActivity.this, "支付失败", Toast.LENGTH_LONG)
                        .show();
            }
            finish();

        } else if (resp.getType() == 1) {

            // The cast relies on type 1 responses being SendAuth.Resp. The authorization code is
            // forwarded unchanged as the "code" extra.
            String code = ((SendAuth.Resp) resp).code;
            // finish() only schedules the close, so the startActivity calls below still run from
            // this context.
            finish();
            // The static islogin flag picks the target. True opens LoginActivity and false opens
            // NumberActivity, and both get the same code extra.
            if (BaseActivity.islogin) {
                startActivity(new Intent(WXEntryActivity.this, LoginActivity.class).putExtra("code", code));
            } else {
                startActivity(new Intent(WXEntryActivity.this, NumberActivity.class).putExtra("code", code));
            }

        } else if (resp.getType() == 2) {
            // Share result: 0 reports success, and any other code reports failure.
            if(resp.errCode == 0){
                Toast.makeText(WXEntryActivity.this, "分享成功", Toast.LENGTH_LONG)
                        .show();
            }else{
                Toast.makeText(WXEntryActivity.this, "分享失败", Toast.LENGTH_LONG)
                        .show();
            }
            finish();
        }
        /**
         * 小程序回调
         */
        else if (resp.getType() == 19) {
            // Type 19 responses are WXLaunchMiniProgram.Resp, and their extMsg is only logged
            // here. A type not matched by any branch leaves the activity open, since nothing calls
            // finish().
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData =launchMiniProResp.extMsg;
            Log.i("TAG0426", "onResp   ---   "+extraData );
            Log.i("TAG0426", "onResp   ---   "+"errStr：" + resp.errStr + " --- errCode： " + resp.errCode + " --- transaction： " + resp.transaction+ " --- openId："+ resp.openId + " --- extMsg："+ launchMiniProResp.extMsg);
            finish();
        }
    }
}
