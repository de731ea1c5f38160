// Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt here):
// its content view is a bare GLSurfaceView, and runOnGLThread runs each task in order
// on one thread of its own, as the engine's GL thread does.
package org.cocos2dx.lib;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxActivity extends Activity {

    private static final ExecutorService glThread = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "GLThread");
        thread.setDaemon(true);
        return thread;
    });

    private GLSurfaceView mGLSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGLSurfaceView = new GLSurfaceView(this);
        setContentView(mGLSurfaceView);
    }

    public GLSurfaceView getGLSurfaceView() {
        return mGLSurfaceView;
    }

    public void runOnGLThread(Runnable runnable) {
        glThread.execute(runnable);
    }
}
