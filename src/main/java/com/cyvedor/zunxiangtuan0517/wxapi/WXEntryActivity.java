package com.cyvedor.zunxiangtuan0517.wxapi;

/**
 * 微信回调入口 activity
 */
public class WXEntryActivity extends EntryActivity {
}
