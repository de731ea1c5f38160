// Stand-in for the ad SDK (an ad service, not rebuilt here): what its ads share. They are all
// app-download ads: a tap runs a short download through the download listener.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

abstract class StubAd {

    static final int INTERACTION_TYPE_DOWNLOAD = 4;
    private static final long APP_BYTES = 4 * 1024 * 1024;
    private static final int STEPS = 4, STEP_MS = 100;

    final Context context;
    final AdSlot slot;
    final Handler main = new Handler(Looper.getMainLooper());
    private TTAppDownloadListener downloadListener;

    StubAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_DOWNLOAD;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    void download() {
        final TTAppDownloadListener listener = downloadListener;
        if (listener == null) {
            return;
        }
        final String appName = slot.codeId, fileName = appName + ".apk";
        for (int i = 1; i < STEPS; i++) {
            final long bytes = APP_BYTES * i / STEPS;
            main.postDelayed(() -> listener.onDownloadActive(APP_BYTES, bytes, fileName, appName), i * STEP_MS);
        }
        main.postDelayed(() -> listener.onDownloadFinished(APP_BYTES, fileName, appName), STEPS * STEP_MS);
        main.postDelayed(() -> listener.onInstalled(fileName, appName), (STEPS + 1) * STEP_MS);
    }
}
