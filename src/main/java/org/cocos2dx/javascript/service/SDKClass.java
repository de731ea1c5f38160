/*
 * Base class for SDK services: every method is an empty no-op hook for init, the GL surface view
 * or an activity lifecycle callback. Subclasses override only the hooks they need, and any hook
 * left alone does nothing when called.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

// 各SDK服务的基类,子类按需重写生命周期回调
public class SDKClass {

    public void init(Context context) { }

    public void setGLSurfaceView(GLSurfaceView glSurfaceView) { }

    public void onDestroy() { }

    public void onStart() { }

    public void onStop() { }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    public void onBackPressed() { }

    public void onConfigurationChanged(Configuration newConfig) { }

    public void onPause() { }

    public void onRestart() { }

    public void onNewIntent(Intent intent) { }

    public void onResume() { }

    public void onSaveInstanceState(Bundle outState) { }

    public void onRestoreInstanceState(Bundle savedInstanceState) { }
}
