/*
 * Demo run through JUnit. It starts a local AdServer with its built-in config, points OpenAD at it
 * through the openad.apiUrl system property and builds AppActivity under Robolectric. It then
 * calls OpenAD's static entry points one after another and prints every line logged under the
 * JavaScript bridge tag. runLoopers is also used by OpenADTest to move time forward between steps.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adserver.AdServer;

import org.cocos2dx.javascript.service.OpenAD;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

// 启动示例: 启动广告服务器替身, 在Robolectric中运行AppActivity, 再像游戏脚本那样调用OpenAD,
// 打印脚本收到的每一行
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        AdServer server = new AdServer(AdServer.CONFIG);
        // Set before the activity is built, so the value is already in place when onCreate runs
        // OpenAD's init.
        System.setProperty("openad.apiUrl", server.url());
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        runLoopers(app, 1000);
        OpenAD.ShowBannerAD();
        runLoopers(app, 1000);
        OpenAD.LoadInteractionAD(0);
        runLoopers(app, 1000);
        OpenAD.LoadRewardAD("1", "金币", 100, "player1", "");
        // 6000 ms is longer than the 5000 ms the reward video plays after it is first shown, so
        // the video has finished by the next call.
        runLoopers(app, 6000);
        OpenAD.HideBannerAD();
        runLoopers(app, 1000);
        System.out.println();
        System.out.println("-- 脚本收到的行 --");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            System.out.println(item.msg);
        }
        server.stop();
    }

    // 让GL线程和主线程运行一段时间(毫秒),每100毫秒一步
    public static void runLoopers(AppActivity app, long millis) throws InterruptedException {
        // 先等后台线程(如广告配置请求)执行完
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Only threads with default Thread-N names count as background work; join has no
            // timeout, so one that never ends stalls the loop.
            if (thread.getName().startsWith("Thread-")) {
                thread.join();
            }
        }
        // ms takes the values 0, 100, ... up to millis, so 1000 gives 11 steps. The first step
        // idles 0 ms and runs only the tasks already due; each later step advances the main clock
        // by 100 ms. With millis 0 there is a single step.
        for (long ms = 0; ms <= millis; ms += 100) {
            // The GL queue is drained on both sides of the main-looper step, so GL work posted by
            // main tasks in this step also runs before the next step.
            runGLThread(app);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms == 0 ? 0 : 100));
            runGLThread(app);
        }
    }

    // 等GL线程执行完已排队的任务
    private static void runGLThread(AppActivity app) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The countdown task runs after everything queued on the GL thread before it, so await
        // returns once that earlier work is done.
        app.runOnGLThread(done::countDown);
        done.await();
    }
}
