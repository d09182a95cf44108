/*
 * Receives a WeChat SDK callback, shows the response's result as a short toast, and closes at
 * once. onCreate hands the launching intent to the SDK, which calls back onReq or onResp on this
 * activity.
 */
package com.cyvedor.zunxiangtuan0517.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调的公共基类
 */
public class EntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
		// There is no layout, so the activity closes as soon as the SDK has handled the intent.
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// ERR_OK gives 成功; any other code appends it, so a user cancel (-2) gives 失败 -2.
		String msg = resp.errCode == BaseResp.ErrCode.ERR_OK ? "成功" : "失败 " + resp.errCode;
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

}
