/*
 * Drives the app's feedback form, feedback list and detail, preview screen, main-screen ad timing
 * and ad test screen under Robolectric, and checks each result against the in-JVM server that
 * JobTest starts and resets before every test. Each test builds activities, taps views, then calls
 * waitFor, which runs the main looper until a dialog, text or toast appears while server replies
 * arrive on network threads. Assertions read what the server recorded and the counters and
 * timestamps the app keeps in AppSetting preferences. The helpers log in before building the form,
 * answer the picker with a file they write, and move stored ad timestamps back so that elapsed
 * time can be simulated without waiting.
 */
package com.dalritec.jkb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.ui.main.FeedBackActivity;
import com.dalritec.jkb.main.ui.main.FeedbackContentActivity;
import com.dalritec.jkb.main.ui.main.FeedbackListActivity;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.NormalActivity;
import com.dalritec.jkb.main.ui.main.PreviewActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;
import java.util.List;

/** Jobs 29-31 (feedback, preview), 38 (ads while using the app) and 60 (the ad test screen). */
public class FeedbackAdsJobsTest extends JobTest {

    // ------------------------------------------------------------------ feedback

    @Test
    public void job29FeedbackWithAScreenshotIsUploadedThenSent() throws IOException {
        // The form is built only after a login token for MOBILE is stored, so the feedback is sent
        // as that user.
        FeedBackActivity fb = feedbackForm();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The returned bytes are what pick wrote into the cache file, kept to compare with the
        // uploaded copy.
        byte[] shot = pick(fb, "shot.jpg");
        fill(fb, fb.binding.rb1, "登录后闪退", MOBILE);
        // Sending uploads the attachment first and then submits the feedback; waitFor keeps idling
        // the looper until the success dialog's text shows.
        fb.binding.tvSendfeedback.performClick();
        waitFor("result dialog", () -> shownDialogShows("反馈已提交，感谢您的宝贵意见"));

        List<JsonObject> sent = server.feedbacks(MOBILE);
        assertEquals(1, sent.size());
        assertEquals("功能问题", sent.get(0).get("type").getAsString());
        assertEquals("登录后闪退", sent.get(0).get("content").getAsString());
        // The attachmentUrl recorded with the feedback must lead back to exactly the picked file's
        // bytes.
        assertArrayEquals(shot, server.upload(sent.get(0).get("attachmentUrl").getAsString()));
        // Cancel on the result dialog closes the form instead of opening the list.
        shownDialog().findViewById(R.id.cancel).performClick();
        assertTrue(fb.isFinishing());
    }

    /** The network goes after the screenshot's upload: the failure dialog shows without the loading; a detail without network ends its loading. */
    @Test
    public void failedSendAndDetailEndTheirLoading() throws Exception {
        FeedBackActivity fb = feedbackForm();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        pick(fb, "shot.jpg");
        fill(fb, fb.binding.rb1, "登录后闪退", MOBILE);
        fb.binding.tvSendfeedback.performClick();
        // cutAfter waits, without idling the looper, until the server has seen the upload, then
        // stops it, so the upload reply is still queued and the submit that follows fails.
        cutAfter("/oss/upload");
        waitFor("failure dialog", () -> shownDialogShows("提交失败"));
        // Exactly one showing dialog means the loading dialog was dismissed when the failure
        // dialog came up.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());

        // The server is still stopped here, so loading detail 1 fails and its loading dialog must
        // still be dismissed.
        Robolectric.buildActivity(FeedbackContentActivity.class, new Intent(App.getContext(), FeedbackContentActivity.class).putExtra("id", 1)).setup();
        waitFor("loading ends", () -> shownDialog() == null);
    }

    @Test
    public void feedbackMenuOfMineAsksForLoginFirst() {
        ActivityController<MainActivity> main = mainScreen();
        tab(main.get(), "我的");
        View root = main.get().getWindow().getDecorView();
        waitFor("mine menu", () -> shows(root, "意见反馈"));
        clickUp(find(root, "意见反馈"));
        // getNextStartedActivity consumes the login intent, so next() below sees only the intent
        // from the second tap.
        assertEquals(SmsLoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        // Once a token is stored, the same menu entry opens the form instead of the login screen.
        AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN", server.login(MOBILE));
        clickUp(find(root, "意见反馈"));
        next(main.get(), FeedBackActivity.class);
    }

    @Test
    public void job30MyFeedbackListAndOneFeedbacksDetail() {
        FeedBackActivity fb = feedbackForm();
        // The contact is an email, yet the feedback is found under MOBILE below, because the
        // server files it under the logged-in user from feedbackForm.
        fill(fb, fb.binding.rb2, "希望增加夜间模式", "me@example.com");
        fb.binding.tvSendfeedback.performClick();
        waitFor("result dialog", () -> shownDialogShows("反馈已提交，感谢您的宝贵意见"));
        // The reply is stored before the list loads, so the row shows both the content and the
        // replied status.
        server.replyFeedback(server.feedbacks(MOBILE).get(0).get("adviceId").getAsInt(), "已加入计划");

        // Submit on the result dialog clears the content field and opens the list of the user's
        // feedback.
        shownDialog().findViewById(R.id.submit).performClick();
        assertEquals("", fb.binding.edContent.getText().toString());
        FeedbackListActivity list = next(fb, FeedbackListActivity.class);
        View rows = list.getWindow().getDecorView();
        waitFor("row", () -> shows(rows, "希望增加夜间模式") && shows(rows, "已回复"));

        clickUp(find(rows, "希望增加夜间模式"));
        FeedbackContentActivity detail = next(list, FeedbackContentActivity.class);
        // The server's reply appears in tvSystem, and rb2 is checked because that type was sent.
        waitFor("detail", () -> "已加入计划".contentEquals(detail.binding.tvSystem.getText()));
        assertTrue(detail.binding.rb2.isChecked());
        assertEquals("希望增加夜间模式", detail.binding.tvContent.getText().toString());
        // Nothing was attached, so the attachment view is hidden in the detail.
        assertEquals(View.GONE, detail.binding.ivSendPic.getVisibility());
    }

    @Test
    public void feedbackInputChecksAndRefusalsShowTheirMessages() throws IOException {
        FeedBackActivity fb = feedbackForm();
        fb.binding.edContent.setText("内容");
        fb.binding.edPhone.setText(MOBILE);
        fb.binding.tvSendfeedback.performClick();
        // Content and contact are filled but no type is chosen, so the type check refuses first.
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());

        // Content and contact are each checked for emptiness, and either one empty gives the same
        // toast.
        fill(fb, fb.binding.rb3, "", MOBILE);
        fb.binding.tvSendfeedback.performClick();
        assertEquals("反馈内容和联系方式不能为空", ShadowToast.getTextOfLatestToast());
        fill(fb, fb.binding.rb3, "内容", "");
        fb.binding.tvSendfeedback.performClick();
        assertEquals("反馈内容和联系方式不能为空", ShadowToast.getTextOfLatestToast());

        // Only JPEG screenshots (and MP4 recordings) under 10 MiB are taken.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The file holds only a few bytes, so it is refused for its type, with the size message.
        pick(fb, "shot.png");
        assertEquals("文件过大，请选择10MB以内的文件", ShadowToast.getTextOfLatestToast());
        // An item with no local file (a cloud item that cannot be fetched) is refused too.
        pick(fb, "选择上传录屏", unreadable());
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());

        // Blank content passes the form's check; the server refuses it and the failure dialog shows.
        fill(fb, fb.binding.rb3, "  ", MOBILE);
        // Two spaces are not empty, so the form sends them, and the server's refusal brings up the
        // failure dialog.
        fb.binding.tvSendfeedback.performClick();
        waitFor("failure dialog", () -> shownDialogShows("提交失败"));
        assertTrue(server.feedbacks(MOBILE).isEmpty());
        // Both attachments were refused, so no upload request may have reached the server.
        assertFalse(server.requests().toString().contains("/oss/upload"));
    }

    @Test
    public void job31PreviewPlaysAFeedbacksRecordingOrShowsAPicture() throws IOException {
        FeedBackActivity fb = feedbackForm();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The .mp4 name sends pick through the recording item of the sheet.
        pick(fb, "rec.mp4");
        fill(fb, fb.binding.rb2, "录屏里的问题", MOBILE);
        fb.binding.tvSendfeedback.performClick();
        waitFor("result dialog", () -> shownDialogShows("反馈已提交，感谢您的宝贵意见"));
        String video = server.feedbacks(MOBILE).get(0).get("attachmentUrl").getAsString();
        // The detail is opened directly by the adviceId the server assigned to this feedback.
        Intent detail = new Intent(App.getContext(), FeedbackContentActivity.class).putExtra("id", server.feedbacks(MOBILE).get(0).get("adviceId").getAsInt());
        FeedbackContentActivity content = Robolectric.buildActivity(FeedbackContentActivity.class, detail).setup().get();
        // For a video attachment the detail shows this hint instead of a picture.
        waitFor("detail", () -> "点击视频图标即可预览".contentEquals(content.binding.tvPic.getText()));

        content.binding.ivSendPic.performClick();
        PreviewActivity player = next(content, PreviewActivity.class);
        // In the player the picture view is hidden and the video view is given the uploaded
        // attachmentUrl.
        assertEquals(View.GONE, player.binding.ivDetailImg.getVisibility());
        assertEquals(video, shadowOf(player.binding.vvDetail).getVideoURIString());
        // The shadow VideoView never prepares on its own; calling its stored listener lets the
        // activity start playback.
        shadowOf(player.binding.vvDetail).getOnPreparedListener().onPrepared(null);
        assertTrue(player.binding.vvDetail.isPlaying());
        // Ending playback through the completion listener makes the activity show its finished
        // toast.
        shadowOf(player.binding.vvDetail).getOnCompletionListener().onCompletion(null);
        assertEquals("视频播放完成", ShadowToast.getTextOfLatestToast());

        // A picture address under the app's base URL hides the video view and loads the image from
        // the server.
        PreviewActivity picture = preview(App.getContext().getString(R.string.app_base_url) + "img/cover.jpg");
        assertEquals(View.GONE, picture.binding.vvDetail.getVisibility());
        waitFor("picture", () -> picture.binding.ivDetailImg.getDrawable() != null);

        // With no "uri" extra the preview shows its failure toast and finishes right away.
        PreviewActivity none = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        assertEquals("获取图片资源失败", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    // ------------------------------------------------------------------ ads

    @Test
    public void job38SplashesTabSwitchAdsAndFeedAds() {
        ActivityController<MainActivity> main = mainScreen();
        View root = main.get().getWindow().getDecorView();
        // Each of the three feed ad slots in the home, course and mine tabs must show an ad before
        // any tab is switched.
        waitFor("feed ads in the home, course and mine tabs", () -> shows(root.findViewById(R.id.ad_home), "Ad")
                && shows(root.findViewById(R.id.ad_course), "Ad") && shows(root.findViewById(R.id.adview), "Ad"));

        // The first tab switch of the day: the reward video (even count).
        tab(main.get(), "课程");
        // The reward video shows and then closes by itself; both the awarded count and the switch
        // count become 1.
        waitFor("reward video", () -> adDialog() != null);
        waitFor("reward video closes", () -> adDialog() == null);
        assertEquals(1, count("normal_task_awarded"));
        assertEquals(1, count("normal_task_alled"));

        // Back from the ad: no splash; the next return after the splash interval (10 s) shows the hot splash.
        main.pause().resume();
        assertNull(shadowOf(main.get()).peekNextStartedActivity());
        main.pause();
        // The stored moment moves back 11 s, past the 10 s splash interval, so the next resume
        // starts the welcome screen.
        earlier("hot_boot_time", 11);
        main.resume();
        // This call consumes the welcome intent, so the splash is built from the same extras the
        // app passed.
        Intent hot = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), hot.getComponent().getClassName());
        // Built from that intent, the welcome screen shows its splash ad and finishes by itself
        // instead of starting the main screen.
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class, hot).setup().get();
        waitFor("hot splash", () -> shows(splash.binding.splashAdContainer, "Ad"));
        waitFor("hot splash closes", splash::isFinishing);
        assertEquals(1, count("normal_task_splashed"));
        assertTrue(server.errorLogs().isEmpty());
    }

    @Test
    public void tabAdsKeepTheirIntervalAlternationAndDailyQuota() {
        ActivityController<MainActivity> main = mainScreen();
        AppSetting s = AppSetting.Initial(App.getContext());
        // zero_time is set to the largest long before any tab is switched.
        s.setLongPreferences("zero_time", Long.MAX_VALUE);
        // Marking today as the moment of the last ad keeps the counts below from being cleared as
        // a new day.
        s.setStringPreferences("insert_is_today", String.valueOf(Instant.now().toEpochMilli()));
        // A switch count of 0 is even, so the first switch is the reward video's turn, which is
        // already at its quota of 3.
        s.setIntPreferences("normal_task_alled", 0);
        s.setIntPreferences("normal_task_awarded", 3); // the server's quota of the reward slot (ad_sign)

        // Quota reached: no reward video, but the turn passes to the interstitial.
        tab(main.get(), "课程");
        // One second of looper time passes with no ad, yet the switch count rises to 1, so the
        // next turn is odd.
        idle(1);
        assertNull(adDialog());
        assertEquals(1, count("normal_task_alled"));

        // Within the interval (the server's 30 s) a switch shows nothing and counts nothing.
        tab(main.get(), "我的");
        // This switch comes within 30 s of the last one, so the count stays at 1.
        idle(1);
        assertNull(adDialog());
        assertEquals(1, count("normal_task_alled"));

        // After it: the interstitial (odd count).
        earlier("temp_time", 30);
        int inserted = count("normal_task_inserted");
        tab(main.get(), "首页");
        waitFor("interstitial", () -> adDialog() != null);
        waitFor("interstitial closes", () -> adDialog() == null);
        assertEquals(inserted + 1, count("normal_task_inserted"));
        // The interstitial raises the switch count to 2, making the next turn even again.
        assertEquals(2, count("normal_task_alled"));

        // A new day clears the counts: the reward video again.
        s.setStringPreferences("insert_is_today", String.valueOf(Instant.now().minus(Duration.ofDays(1)).toEpochMilli()));
        earlier("temp_time", 31);
        tab(main.get(), "课程");
        waitFor("reward video", () -> adDialog() != null);
        waitFor("reward video closes", () -> adDialog() == null);
        assertEquals(1, count("normal_task_awarded"));
        // The cleared counts show as a single award and no interstitial since the reset.
        assertEquals(0, count("normal_task_inserted"));
    }

    @Test
    public void job60AdTestScreenShowsBannerAndDrawAds() {
        // fromMineMenu does not wait for the start interstitial, so this screen may open while it
        // is still showing.
        NormalActivity screen = fromMineMenu("广告测试", NormalActivity.class);
        screen.binding.addBanner.performClick();
        waitFor("banner", () -> shows(screen.binding.adBanner, "Ad"));
        screen.binding.addDraw.performClick();
        waitFor("draw ad loaded", () -> "draw load success".equals(ShadowToast.getTextOfLatestToast()));
        screen.binding.showDraw.performClick();
        waitFor("draw ad", () -> shows(screen.binding.adDraw, "Ad"));
    }

    // ------------------------------------------------------------------ helpers

    private FeedBackActivity feedbackForm() {
        // server.login returns a token for MOBILE; storing it before buildActivity creates the
        // form already logged in.
        AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN", server.login(MOBILE));
        return Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    private static void fill(FeedBackActivity fb, View type, String content, String contact) {
        // The type is clicked first; both fields are overwritten, so a second fill replaces the
        // values of the first.
        type.performClick();
        fb.binding.edContent.setText(content);
        fb.binding.edPhone.setText(contact);
    }

    /** Attachment → "选择上传截图" (or "选择上传录屏" for .mp4) → the gallery answers with a new file of that name; returns its bytes. */
    private static byte[] pick(FeedBackActivity fb, String name) throws IOException {
        File file = new File(fb.getCacheDir(), name);
        // The bytes are "picture " plus the name, so each file name gives different content to
        // compare.
        byte[] bytes = ("picture " + name).getBytes();
        Files.write(file.toPath(), bytes);
        // Only names ending in .mp4 take the recording item; any other, such as shot.png, takes
        // the screenshot item.
        pick(fb, name.endsWith(".mp4") ? "选择上传录屏" : "选择上传截图", Uri.fromFile(file));
        return bytes;
    }

    /** Attachment → the sheet's item → the gallery answers with this Uri. */
    private static void pick(FeedBackActivity fb, String item, Uri uri) {
        fb.binding.ivSendPic.performClick();
        // The sheet is a dialog that shows both items, so this waits until the wanted item's text
        // shows.
        waitFor("attachment sheet", () -> shownDialogShows(item));
        find(shownDialog().getWindow().getDecorView(), item).performClick();
        // The item starts the picker for a result; its intent is taken here so the answer matches
        // that request.
        Intent picker = shadowOf(fb).getNextStartedActivityForResult().intent;
        // The activity receives RESULT_OK with the file's Uri as data, the same way a gallery
        // answers.
        shadowOf(fb).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** A cloud item: no local path, and its content cannot be fetched (offline). */
    static Uri unreadable() {
        Uri uri = Uri.parse("content://cloud.documents/document/9");
        // Any read of this stream throws, so an attempt to copy the item fails at its first byte.
        shadowOf(App.getContext().getContentResolver()).registerInputStream(uri, new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("not available offline");
            }
        });
        return uri;
    }

    private PreviewActivity preview(String uri) {
        // The address travels in the "uri" extra, the one the preview reads.
        return Robolectric.buildActivity(PreviewActivity.class, new Intent(App.getContext(), PreviewActivity.class).putExtra("uri", uri)).setup().get();
    }

    /** Agreed before; the cold start (with its splash) to the main screen, whose start interstitial has closed. */
    private ActivityController<MainActivity> mainScreen() {
        // Unlike startMain, this also waits for the cold splash ad and for the start interstitial
        // to open and close, so later ad checks see only tab ads.
        agreed();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor("cold splash", () -> shows(welcome.binding.splashAdContainer, "Ad"));
        waitFor("main screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
        waitFor("tabs", () -> shows(main.get().getWindow().getDecorView(), "我的"));
        waitFor("start interstitial", () -> adDialog() != null);
        waitFor("start interstitial closes", () -> adDialog() == null);
        return main;
    }

    /**
     * The label's parent's parent is the clickable tab item, two levels up from the text.
     */
    private static void tab(MainActivity main, String name) {
        ((View) find(main.getWindow().getDecorView(), name).getParent().getParent()).performClick();
    }

    /** The ad stand-in's full-screen placeholder, while it shows. */
    private static Dialog adDialog() {
        // Only a showing dialog with an ad text counts, so loading and result dialogs give null.
        Dialog d = shownDialog();
        return d != null && shows(d.getWindow().getDecorView(), "Ad") ? d : null;
    }

    private static boolean shownDialogShows(String text) {
        return shownDialog() != null && shows(shownDialog().getWindow().getDecorView(), text);
    }

    private static int count(String key) {
        // Reads the ad counters the app keeps in AppSetting's int preferences.
        return AppSetting.Initial(App.getContext()).getIntPreferences(key);
    }

    /** The app times its ads by the wall clock: the stored moment moves back as if that time had passed. */
    private static void earlier(String key, int seconds) {
        AppSetting s = AppSetting.Initial(App.getContext());
        // The multiplication is done in long; 11 seconds, for example, moves the stored moment
        // back by 11000 ms.
        s.setLongPreferences(key, s.getLongPreferences(key) - seconds * 1000L);
    }

    private static void idle(int seconds) {
        // Runs tasks that fall due within this much looper time, without the real-time waits for
        // network replies that waitFor uses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
