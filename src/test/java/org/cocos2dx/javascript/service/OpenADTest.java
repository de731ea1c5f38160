/*
 * Robolectric tests for OpenAD. Each test writes a JSON config to a temp file, serves it from a
 * local AdServer and starts AppActivity against it. Each test then checks what the script would
 * receive (read back from the bridge log tag), the ad views placed under android.R.id.content, and
 * the dialogs and toasts shown. Start.runLoopers advances the GL thread and the main looper
 * between steps. setUp clears the static interactionADs cache, and tearDown stops the server.
 */
package org.cocos2dx.javascript.service;

import static org.cocos2dx.javascript.Start.runLoopers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adserver.AdServer;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OpenADTest {

    /**
     * Three expected download lines, split on '|'. %1$s is the app name, which is the ad's code
     * ID. %2$d and %3$d are the codes reported for finished and installed. The first line matches
     * the first 1 MiB progress step of a 4 MiB download.
     */
    private static final String DOWNLOAD_LINES = "ADDownResult', 1, 1048576, 4194304, '%1$s')"
            + "|ADDownResult', %2$d, 4194304, 4194304, '%1$s')|ADDownResult', %3$d, 100, 100, '%1$s')";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AdServer server;
    private AppActivity app;

    @Before
    public void setUp() {
        // The list is static and outlives each test's activity, so without clearing it an
        // interstitial preloaded in one test would turn up in the next.
        OpenAD.interactionADs.clear();
    }

    @After
    public void tearDown() {
        // Stays null in the slow-server test, which never builds an AdServer.
        if (server != null) {
            server.stop();
        }
    }

    // 用给定的广告配置启动AppActivity
    private ActivityController<AppActivity> serve(String config) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), config.getBytes("UTF-8"));
        // start can be called twice in one test, so the earlier server is stopped before a new one
        // takes the URL property.
        if (server != null) {
            server.stop();
        }
        server = new AdServer(file);
        System.setProperty("openad.apiUrl", server.url());
        // Clearing the log means lines() sees only what this activity sends.
        ShadowLog.clear();
        // Returned unbuilt, so a caller can change the environment, such as the network state,
        // before setup runs onCreate.
        return Robolectric.buildActivity(AppActivity.class);
    }

    private void start(String config) throws Exception {
        app = serve(config).setup().get();
        // setup runs create, start and resume; 200 ms of looping lets the config request and the
        // first splash and banner loads answer.
        runLoopers(app, 200);
    }

    private static String config(String ids) {
        return "{\"isValid\": true, \"appID\": \"5001\", " + ids + "}";
    }

    /**
     * Every ad view shows its code ID as its label, so these IDs are how the tests find each ad's
     * view.
     */
    private static final String IDS = "\"openADID\": \"O1\", \"bannerADID\": \"B1\", \"interactionADID\": \"I1\", "
            + "\"rewardADIDs\": {\"0\": \"R0\", \"1\": \"R1\", \"2\": \"\"}";

    private static List<String> lines() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            // Strips the call prefix so that expected lines start at the event name:
            // JavaEvent('OpenADResult', 4, 0, '展示开屏广告') becomes OpenADResult', 4, 0, '展示开屏广告').
            lines.add(item.msg.replace("JavaEvent('", ""));
        }
        return lines;
    }

    private static void assertLines(String... expected) {
        List<String> lines = lines();
        for (String line : expected) {
            // Checks membership only, not order or count; tests that care about the full sequence
            // compare lines() with assertEquals instead.
            assertTrue(line + " not in " + lines, lines.contains(line));
        }
    }

    private static void assertDownload(String kind, String appName, int finished, int installed) {
        // assertDownload("Open", "O1", 5, 4) expects OpenADDownResult', 1, 1048576, 4194304,
        // 'O1'), then OpenADDownResult', 5, 4194304, 4194304, 'O1'), then OpenADDownResult', 4,
        // 100, 100, 'O1'). The '|' is escaped because split takes a regex.
        for (String line : String.format(DOWNLOAD_LINES, appName, finished, installed).split("\\|")) {
            assertLines(kind + line);
        }
    }

    private ViewGroup content(int index) {
        // As the tests use it, index 1 holds the splash container and index 2 the banner
        // container; with an invalid config only one child exists.
        return (ViewGroup) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(index);
    }

    // 在视图树中找到显示给定文字的视图
    private static View find(View view, String text) {
        // Depth-first search that returns the first match in child order. Buttons are TextViews,
        // so ad controls such as 关闭 and 跳过 are found too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asserting isShowing stops a test from passing against a dialog that was dismissed
        // earlier.
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void startShowsSplashAndRendersBannerIntoHiddenContainer() throws Exception {
        start(config(IDS));
        assertNotNull(find(content(1).getChildAt(0), "O1"));
        assertEquals(View.INVISIBLE, content(2).getVisibility());
        assertNotNull(find(content(2).getChildAt(0), "B1"));
        // Full list in exact order: the banner is already rendered while its container is still
        // invisible.
        assertEquals(Arrays.asList("BannerADResult', 1, 0, '')", "OpenADResult', 4, 0, '展示开屏广告')",
                "BannerADResult', 5, 0, '')"), lines());
    }

    @Test
    public void invalidConfigInitsNoSdkAndRewardAnswersAtOnce() throws Exception {
        start("{\"isValid\": false}");
        // Only one content child remains, so an invalid config adds neither the splash container
        // nor the banner container.
        assertEquals(1, ((ViewGroup) app.findViewById(android.R.id.content)).getChildCount());
        OpenAD.LoadRewardAD("1", "金币", 1, "u", "");
        runLoopers(app, 0);
        // The reward request is answered after a zero-length loop, with these two lines in order
        // and no ad to wait for.
        assertEquals(Arrays.asList("RewardADResult', 7, 0, '视频广告播放完成')", "RewardADResult', 4, 0, '视频广告播放完成')"), lines());
    }

    @Test
    public void noNetworkShowsToastAndMakesNoRequest() throws Exception {
        ActivityController<AppActivity> controller = serve(config(IDS));
        ConnectivityManager connectivity = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The controller is not set up yet, so removing the active network here takes effect
        // before onCreate checks connectivity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app = controller.setup().get();
        runLoopers(app, 0);
        assertEquals("请连接网络后重试！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests());
    }

    @Test
    public void slowOrDownConfigServerNeitherBlocksGLThreadNorCrashes() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Collects exceptions from any thread that would otherwise crash; the old handler is
        // restored in finally so later tests keep normal behaviour.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // 不应答的服务器: 连接停在队列里, 关闭后被重置
            try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                System.setProperty("openad.apiUrl", "http://127.0.0.1:" + slow.getLocalPort() + "/getPlatformAD");
                app = Robolectric.buildActivity(AppActivity.class).setup().get();
                CountDownLatch frame = new CountDownLatch(1);
                app.runOnGLThread(frame::countDown);
                // The GL thread must run a task within 2 s while the config request is still
                // unanswered, so that request cannot be holding the GL thread.
                assertTrue(frame.await(2, TimeUnit.SECONDS));
            }
            // By now the socket is closed, so the pending connection fails; runLoopers joins the
            // background threads so the failure has happened before crashes is checked.
            runLoopers(app, 0);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // Comparing with an empty list prints any collected exceptions in the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void splashTapDownloadsSkipAndCountdownEmptyContainer() throws Exception {
        start(config(IDS));
        content(1).getChildAt(0).performClick();
        // 1000 ms covers the whole download: progress at 100 to 300 ms, finished at 400 ms and
        // installed at 500 ms.
        runLoopers(app, 1000);
        assertLines("OpenADResult', 3, 0, '点击开屏广告')");
        assertDownload("Open", "O1", 5, 4);
        runLoopers(app, 3000);
        assertLines("OpenADResult', 6, 0, '开始广告结束')");
        // Once the splash ends, its container is emptied but stays in place as child 1.
        assertEquals(0, content(1).getChildCount());

        // A fresh activity and server are used to test the skip control separately from the tap.
        start(config(IDS));
        find(content(1), "跳过").performClick();
        runLoopers(app, 0);
        assertLines("OpenADResult', 5, 0, '跳过开屏广告')");
        assertEquals(0, content(1).getChildCount());
    }

    @Test
    public void bannerShowsHidesDownloadsAndHidesOnDislike() throws Exception {
        start(config(IDS));
        OpenAD.ShowBannerAD();
        runLoopers(app, 0);
        assertEquals(View.VISIBLE, content(2).getVisibility());
        assertLines("BannerADResult', 3, 0, '')");
        OpenAD.HideBannerAD();
        runLoopers(app, 0);
        assertEquals(View.INVISIBLE, content(2).getVisibility());

        // Tapping the ad view itself (child 0) counts as an ad click and starts its download, even
        // while the container is hidden.
        content(2).getChildAt(0).performClick();
        runLoopers(app, 1000);
        assertLines("BannerADResult', 2, 0, '')");
        assertDownload("Banner", "B1", 5, 4);

        OpenAD.ShowBannerAD();
        runLoopers(app, 0);
        find(content(2), "关闭").performClick();
        // No loop runs before this check, so the banner is hidden synchronously within the close
        // click.
        assertEquals(View.INVISIBLE, content(2).getVisibility());
    }

    @Test
    public void interstitialShowsPreloadedNextAndReportsCloseAndTap() throws Exception {
        start(config(IDS));
        // Clearing after start leaves only the interstitial's lines, so the exact sequence can be
        // compared.
        ShadowLog.clear();
        OpenAD.LoadInteractionAD(0);
        runLoopers(app, 200);
        List<String> shown = Arrays.asList("InteractionADResult', 1, 0, '')", "InteractionADResult', 6, 0, '')",
                "InteractionADResult', 4, 0, '')");
        assertEquals(shown, lines());
        // After the ad is shown, one more ad is kept as the preload for the next call.
        assertEquals(1, OpenAD.interactionADs.size());
        TTNativeExpressAd preloaded = OpenAD.interactionADs.get(0);
        find(dialogView(), "关闭").performClick();
        runLoopers(app, 0);
        assertLines("InteractionADResult', 2, 0, '')");

        ShadowLog.clear();
        OpenAD.LoadInteractionAD(0);
        runLoopers(app, 200);
        assertEquals(shown, lines());
        assertEquals(1, OpenAD.interactionADs.size());
        // The second call uses the preloaded ad and preloads another, so the list again holds one
        // ad, but a different object.
        assertNotSame(preloaded, OpenAD.interactionADs.get(0));

        ((View) find(dialogView(), "I1").getParent()).performClick();
        runLoopers(app, 1000);
        assertLines("InteractionADResult', 3, 0, '')");
        assertDownload("Interaction", "I1", 5, 4);
    }

    @Test
    public void rewardVideoVerifiesWhenWatchedAndNotWhenSkipped() throws Exception {
        start(config(IDS));
        OpenAD.LoadRewardAD("1", "金币", 1, "u", "");
        runLoopers(app, 200);
        assertNotNull(find(dialogView(), "R1"));
        assertLines("RewardADResult', 1, 0, '')", "RewardADResult', 2, 0, '视频广告显示')");
        ((View) find(dialogView(), "R1").getParent()).performClick();
        runLoopers(app, 1000);
        assertLines("RewardADResult', 3, 0, '视频广告点击')");
        // Reward ads report 4 then 5 as the finished and installed codes, the reverse of the other
        // ad kinds.
        assertDownload("Reward", "R1", 4, 5);
        // Another 5000 ms passes the video length after the ad was shown, so completion and the
        // verified reward line arrive.
        runLoopers(app, 5000);
        assertLines("RewardADResult', 5, 0, '视频广告播放完成')", "RewardADResult', 7, 1, '')");
        find(dialogView(), "关闭").performClick();
        runLoopers(app, 0);
        assertLines("RewardADResult', 4, 0, '视频广告关闭')");

        ShadowLog.clear();
        OpenAD.LoadRewardAD("1", "金币", 1, "u", "");
        runLoopers(app, 200);
        // Skip cancels the pending completion, so even 6000 ms later the verified line never
        // appears.
        find(dialogView(), "跳过").performClick();
        runLoopers(app, 6000);
        assertLines("RewardADResult', 8, 0, '视频广告跳过')");
        assertFalse(lines().contains("RewardADResult', 7, 1, '')"));
    }

    @Test
    public void emptyAdIdsReachScriptAsErrors() throws Exception {
        start(config("\"openADID\": \"\", \"bannerADID\": \"\", \"interactionADID\": \"\", \"rewardADIDs\": {\"0\": \"\"}"));
        OpenAD.LoadInteractionAD(0);
        OpenAD.LoadRewardAD("1", "金币", 1, "u", "");
        runLoopers(app, 200);
        // With every ID empty, each load fails with the SDK's empty code ID error, and that error
        // reaches the script for all four ad kinds.
        assertLines("OpenADResult', 0, 2, 'empty code ID')", "BannerADResult', 0, 2, 'empty code ID')",
                "InteractionADResult', 0, 2, 'empty code ID')", "RewardADResult', 0, 2, 'empty code ID')");
    }

    @Test
    public void getADIDFallsBackToZeroEntryThenDefault() throws Exception {
        // There is no openADID here, so the splash falls back to the default ID label. Reward type
        // 2 maps to an empty ID and type 9 is absent, and both end up using the "0" entry, R0.
        start(config("\"rewardADIDs\": {\"0\": \"R0\", \"2\": \"\"}"));
        assertNotNull(find(content(1), "YOUR_OPEN_AD_ID"));
        for (String type : new String[] {"2", "9"}) {
            OpenAD.LoadRewardAD(type, "金币", 1, "u", "");
            runLoopers(app, 200);
            assertNotNull(find(dialogView(), "R0"));
        }

        start(config("\"rewardADIDs\": {\"1\": \"R1\"}"));
        OpenAD.LoadRewardAD("9", "金币", 1, "u", "");
        runLoopers(app, 200);
        // With no "0" entry, the lookup for type 9 ends at an empty default ID, which the load
        // rejects.
        assertLines("RewardADResult', 0, 2, 'empty code ID')");
    }
}
