// Stand-in for the ad SDK (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    // 这里没有需要申请的权限
    public void requestPermissionIfNecessary(Context context) { }
}
