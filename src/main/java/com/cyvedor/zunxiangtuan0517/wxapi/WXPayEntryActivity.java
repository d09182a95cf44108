package com.cyvedor.zunxiangtuan0517.wxapi;

/**
 * 微信支付回调入口 activity
 */
public class WXPayEntryActivity extends EntryActivity {
}
