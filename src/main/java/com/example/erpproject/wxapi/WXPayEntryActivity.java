/*
 * Handles WeChat payment results and routes the user according to the static
 * OrderPayActivity.paytype. onCreate and onNewIntent pass the incoming intent to the IWXAPI, which
 * calls back onReq or onResp on this activity. onResp acts only on payment responses (type 5). A
 * "goods" payment opens PayOKActivity with a success or failure flag. A successful "vip" payment
 * shows a notice dialog built by dlg. Every other case finishes both the OrderPayActivity instance
 * and this activity, which is also what the dialog's visible button does.
 */
package com.example.erpproject.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.erpproject.R;
import com.example.erpproject.activity.order.OrderPayActivity;
import com.example.erpproject.activity.shop.PayOKActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@SuppressLint("Registered")
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Created in onCreate and reused by onNewIntent, so onNewIntent depends on onCreate having
	 * already run.
	 */
	private IWXAPI api;
	/**
	 * Holds the dialog most recently built by dlg so the button listeners can dismiss it. Each
	 * call to dlg replaces it.
	 */
	private AlertDialog mDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

		// handleIntent parses the launch intent and, for a WeChat message, calls onReq or onResp
		// on this handler.
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() in step with the newest intent when the running activity is
		// reused, before that intent is handled.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	    // Requests are only shown and logged. Nothing is started or finished.
	    Toast.makeText(this, "onReq, openId = " + req.openId, Toast.LENGTH_LONG).show();
	    Log.i("TAG0426","onReq, openId = " + req.openId);

	}

	private void dlg(String message) {
		View v;
		v = LayoutInflater.from(this).inflate(R.layout.dialog_center_sex, null);
		mDialog = new AlertDialog.Builder(this).create();
		mDialog.getWindow().setBackgroundDrawableResource(R.drawable.cancellation_shape);
		// show() comes before the window content is set because AlertDialog installs its own
		// layout when first shown, and that layout would replace a view set earlier.
		mDialog.show();
		mDialog.getWindow().setContentView(v);

		TextView title = (TextView) v.findViewById(R.id.dialog_centent_title);
		title.setVisibility(View.VISIBLE);
		title.setText("提示");

		TextView content = (TextView) v.findViewById(R.id.dialog_centent_content);
		content.setVisibility(View.VISIBLE);
		// Concatenating with "" turns a null message into the text "null" rather than failing.
		content.setText(""+message);
		TextView cancel = (TextView) v.findViewById(R.id.dialog_center_cancel);
		cancel.setText("确定");
		cancel.setTextColor(Color.parseColor("#666666"));
		cancel.setVisibility(View.VISIBLE);
		// This button is set to GONE, so only the cancel-id button, relabelled 确定, can be tapped.
		TextView ok = (TextView) v.findViewById(R.id.dialog_center_ok);
		ok.setText("删除");
		ok.setTextColor(Color.parseColor("#ED1216"));
		ok.setVisibility(View.GONE);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mDialog != null && mDialog.isShowing()) {
					mDialog.dismiss();
				}
				// Closes the payment screen through its static instance as well as this activity.
				// getInstance() must return a live activity at this point.
				OrderPayActivity.getInstance().finish();
				WXPayEntryActivity.this.finish();

			}
		});

		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mDialog != null && mDialog.isShowing()) {
					mDialog.dismiss();
				}



			}
		});
	}
	@Override
	public void onResp(BaseResp resp) {
        Log.i("TAG0426","onResp, openId = " + resp.getType()+resp.errStr);
		// Only payment responses (type 5) are acted on. All other types are logged and ignored.
		if (resp.getType() == 5) {
			if (resp.errCode == 0) {
				// paytype must be non-null here because equals is called on it directly. On
				// success, "goods" opens the result page with flag "0".
				if (OrderPayActivity.paytype.equals("goods")) {
					Intent intent = new Intent(WXPayEntryActivity.this, PayOKActivity.class);
					intent.putExtra("flag","0");
					startActivity(intent);
					finish();
				}else if(OrderPayActivity.paytype.equals("vip")){
					// For "vip", the activity stays open until the dialog's button finishes it
					// together with OrderPayActivity.
					dlg("支付成功,请等待1-3个工作日审核");

				}else {
					OrderPayActivity.getInstance().finish();
					finish();
				}
			}else {
				// On failure, "vip" has no case of its own and falls to the else branch. "goods"
				// gets flag "1".
				if (OrderPayActivity.paytype.equals("goods")) {
					Intent intent = new Intent(WXPayEntryActivity.this, PayOKActivity.class);
					intent.putExtra("flag","1");
					startActivity(intent);
					finish();
				}else {
					OrderPayActivity.getInstance().finish();
					finish();

				}
			}
		}
	}
}
