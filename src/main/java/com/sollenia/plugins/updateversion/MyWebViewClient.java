/*
 * Takes the text between the first and last double quotes and hands it to the system to open as a
 * link.
 */
package com.sollenia.plugins.updateversion;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebViewClient;

import com.cyvedor.zunxiangtuan0517.WDApplication;

/**
 * 主要处理跳转：取出引号中的链接，交给系统打开。
 */
public class MyWebViewClient extends WebViewClient {

	public boolean loadUrl(String url) {
		// 链接位于第一个和最后一个双引号之间
		url = url.substring(url.indexOf("\"") + 1, url.lastIndexOf("\""));
		Intent viewIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(url));
		// Required because an application context, not an activity, starts it.
		viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		WDApplication.instance.startActivity(viewIntent);
		return true;
	}

}
