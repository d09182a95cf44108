/*
 * Robolectric tests for two things. One checks that MyWebViewClient turns a go("...") call into a
 * VIEW intent in a new task, and that the JPush permission is declared. The other two route a
 * WeChat response through the SDK's MMessageActV2 to an entry activity, then check its toast and
 * that it finishes.
 */
package com.cyvedor.zunxiangtuan0517;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyvedor.zunxiangtuan0517.wxapi.*;
import com.sollenia.plugins.updateversion.MyWebViewClient;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void opensQuotedLinkAndDeclaresJPushPermission() throws Exception {
		// The expected URL keeps the inner quoted "c", so only the outer quotes are dropped.
		assertTrue(new MyWebViewClient().loadUrl("go(\"https://shop.example/a?b=\"c\"\")"));
		Intent intent = shadowOf(WDApplication.instance).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// Exactly FLAG_ACTIVITY_NEW_TASK is expected, as starting from an Application context
		// requires.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
		assertEquals("https://shop.example/a?b=\"c\"", intent.getDataString());
		// This throws NameNotFoundException, failing the test, if the permission is not declared.
		WDApplication.instance.getPackageManager().getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0);
	}

	/**
	 * Sends cls a callback shaped like WeChat's, with the response serialized into the bundle, and
	 * returns the activity created from the resulting intent.
	 */
	private Activity deliver(Class<? extends Activity> cls, BaseResp resp) throws Exception {
		WDApplication app = WDApplication.instance;
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.targetClassName = cls.getName();
		args.content = "weixin://callback";
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		assertTrue(MMessageActV2.send(app, args));
		Intent intent = shadowOf(app).getNextStartedActivity();
		// WeChat runs as another app, so it can only launch the activity if it is exported.
		assertTrue(app.getPackageManager().getActivityInfo(intent.getComponent(), 0).exported);
		return Robolectric.buildActivity(cls, intent).create().get();
	}

	@Test
	public void payResultShowsSuccessAndCloses() throws Exception {
		// A fresh PayResp has errCode 0, which is ERR_OK, so the toast reads 成功.
		assertTrue(deliver(WXPayEntryActivity.class, new PayResp()).isFinishing());
		assertEquals("成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelledLoginShowsFailureAndCloses() throws Exception {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		assertTrue(deliver(WXEntryActivity.class, resp).isFinishing());
		assertEquals("失败 -2", ShadowToast.getTextOfLatestToast());
	}

}
