/*
 * Exercises the profile editor, settings, about page, debug config dialog and notices under
 * Robolectric against JobTest's fake server. Profile tests log in by putting the server's token
 * and user into AppSetting and ShareDataHolder, then open EditInfoActivity and wait for its
 * recycler rows. From there they drive its sheets, dialogs and child screens, feeding activity
 * results back with receiveResult. Checks cover row text, the server's stored user and uploads,
 * request counts, toasts and preferences. Tests that need the release path clear the debuggable
 * flag before any screen is built.
 */
package com.dalritec.jkb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.ui.main.AboutUsActivity;
import com.dalritec.jkb.main.ui.main.ClipImageActivity;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.NoticeActivity;
import com.dalritec.jkb.main.ui.main.PreviewActivity;
import com.dalritec.jkb.main.ui.main.ReNameActivity;
import com.dalritec.jkb.main.ui.main.SettingActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Jobs 22-26 (profile edits) and 32-37 (settings, about, debug dialog, notices). */
public class SettingsJobsTest extends JobTest {

    /** The manifest makes a debug build; a release build has the debuggable flag clear. */
    private static void releaseBuild() {
        // Clears FLAG_DEBUGGABLE on the live application info, so code reading it after this point
        // takes the release path for the rest of the test.
        App.getContext().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
    }

    /** Logged in as the app's login stores it: the token, the user and the login flag. */
    private void logIn() {
        AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN", server.login(MOBILE));
        // The user comes from the server's own record, so the rows and later server comparisons
        // agree from the start.
        ShareDataHolder.getInstance().setUserInfo(new Gson().fromJson(server.user(MOBILE), UserInfoResults.DataDTO.class));
        ShareDataHolder.getInstance().setLogin(true);
    }

    private EditInfoActivity editInfo() {
        logIn();
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        // Row 4 having a holder means the adapter has bound the profile rows.
        waitFor("profile rows", () -> row(edit, 4) != null);
        return edit;
    }

    private static View row(EditInfoActivity edit, int i) {
        RecyclerView.ViewHolder h = edit.binding.infoRecycler.findViewHolderForAdapterPosition(i);
        // This returns null while the position has no laid-out holder, and the waits treat that as
        // not ready yet.
        return h == null ? null : h.itemView;
    }

    private static String rowText(EditInfoActivity edit, int i) {
        return ((TextView) row(edit, i).findViewById(R.id.tv_content)).getText().toString();
    }

    private static Dialog dialogWith(int id) {
        // Requires the given view to be in the shown dialog and visible, so a loading dialog shown
        // first is not taken by mistake.
        waitFor("dialog", () -> shownDialog() != null && shownDialog().findViewById(id) != null && shownDialog().findViewById(id).isShown());
        return shownDialog();
    }

    private static void pick(Dialog sheet, String... names) {
        for (String name : names) {
            // Each name is awaited separately, because a level's rows appear only after the
            // previous tap has loaded them.
            waitFor(name, () -> find(sheet.getWindow().getDecorView(), name) != null);
            find(sheet.getWindow().getDecorView(), name).performClick();
        }
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private MainActivity main() {
        agreed();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor("main screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        MainActivity main = next(welcome, MainActivity.class);
        waitFor("tabs", () -> find(main.getWindow().getDecorView(), "我的") != null);
        return main;
    }

    private static void tapTab(MainActivity main, String title) {
        View v = find(main.getWindow().getDecorView(), title);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private int requestsTo(String path) {
        int n = 0;
        // Counts by substring, so requests with a query string still match the path.
        for (String r : server.requests()) if (r.contains(path)) n++;
        return n;
    }

    // ---------------------------------------------------------------- 22-26: profile

    @Test
    public void avatarFromTheAlbumIsCroppedAndUploaded() throws IOException {
        EditInfoActivity edit = editInfo();
        row(edit, 0).findViewById(R.id.iv_head).performClick();
        // rb_3 is the album choice, which first needs permissions.
        dialogWith(R.id.rb_3).findViewById(R.id.rb_3).performClick();
        // The permission is asked for; a denial opens no album, a grant does.
        String[] asked = shadowOf(edit).getLastRequestedPermission().requestedPermissions;
        // The permission request is itself queued with code 8002. Taking it here leaves the queue
        // empty for the denial check.
        assertEquals(8002, shadowOf(edit).getNextStartedActivityForResult().requestCode);
        // Every entry is -1, a denial, so no album intent is queued.
        edit.onRequestPermissionsResult(8002, asked, new int[]{-1, -1, -1});
        assertNull(shadowOf(edit).getNextStartedActivityForResult());
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Zeros are grants, and the shadow grant above makes the permission checks agree.
        edit.onRequestPermissionsResult(8002, asked, new int[asked.length]);

        // A 400 by 300 red bitmap, saved as PNG, is what the album returns.
        Bitmap picked = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        File file = new File(edit.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent album = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, album.getAction());
        shadowOf(edit).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // The album result makes the profile start the crop screen. The test builds it from that
        // very intent and hands its result back.
        Intent toClip = shadowOf(edit).getNextStartedActivityForResult().intent;
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, toClip).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        clip.findViewById(R.id.bt_ok).performClick();
        assertTrue(clip.isFinishing());
        shadowOf(edit).receiveResult(toClip, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());

        String before = ShareDataHolder.getInstance().getUserData().getPhotoUrl();
        // The new photo URL arrives asynchronously after the upload, so the test waits for it to
        // differ from the one before.
        waitFor("new avatar", () -> !before.equals(ShareDataHolder.getInstance().getUserData().getPhotoUrl()));
        String url = server.user(MOBILE).get("photoUrl").getAsString();
        assertEquals(url, ShareDataHolder.getInstance().getUserData().getPhotoUrl());
        byte[] jpeg = server.upload(url);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    /** The avatar sheet's other choices: the current avatar in the preview, and a camera shot sent on to the crop. */
    @Test
    public void avatarSheetPreviewsOrTakesAPhoto() {
        EditInfoActivity edit = editInfo();
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(edit, 0).findViewById(R.id.iv_head).performClick();
        Dialog sheet = dialogWith(R.id.rb_1);
        // rb_1 opens the preview with the current photo URL. The same sheet stays usable for rb_2,
        // the camera.
        sheet.findViewById(R.id.rb_1).performClick();
        Intent preview = shadowOf(edit).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(server.user(MOBILE).get("photoUrl").getAsString(), preview.getStringExtra("uri"));

        sheet.findViewById(R.id.rb_2).performClick();
        Intent camera = shadowOf(edit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        // A camera result carries no data; the photo is at the EXTRA_OUTPUT content Uri. A null
        // intent still leads to the crop, with a .jpg path.
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        Intent toClip = shadowOf(edit).getNextStartedActivity();
        assertEquals(ClipImageActivity.class.getName(), toClip.getComponent().getClassName());
        assertTrue(toClip.getData().getPath().endsWith(".jpg"));
    }

    @Test
    public void nicknameIsChanged() {
        EditInfoActivity edit = editInfo();
        // Row 1 is the nickname, edited on its own screen.
        row(edit, 1).performClick();
        ReNameActivity rename = next(edit, ReNameActivity.class);
        rename.binding.etText.setText("小明");
        rename.binding.btnSubmit.performClick();
        waitFor("rename done", rename::isFinishing);
        assertEquals("小明", server.user(MOBILE).get("nickname").getAsString());
        // The profile row updates on its own after the rename screen finishes.
        waitFor("row 1", () -> "小明".equals(rowText(edit, 1)));
    }

    @Test
    public void sexIsChanged() {
        EditInfoActivity edit = editInfo();
        // Row 3 is the sex; the server's user starts as male.
        assertEquals("男", rowText(edit, 3));
        row(edit, 3).performClick();
        Dialog sheet = dialogWith(R.id.rb_2);
        sheet.findViewById(R.id.rb_2).performClick();
        sheet.findViewById(R.id.btn_submit).performClick();
        waitFor("row 3", () -> "女".equals(rowText(edit, 3)));
        // Choosing rb_2 shows female on the row and stores 0 on the server.
        assertEquals(0, server.user(MOBILE).get("sex").getAsInt());
        // The rebuilt rows keep their icons: the avatar and each arrow but the ID row's.
        for (int i : new int[]{0, 1, 3, 4, 5, 6}) assertTrue("row " + i, row(edit, i).findViewById(R.id.iv_head).isShown());
    }

    @Test
    public void failedSexChangeEndsItsLoading() {
        EditInfoActivity edit = editInfo();
        // With the server stopped the change fails. The loading dialog must still close and the
        // row must keep its old value.
        server.stop();
        row(edit, 3).performClick();
        Dialog sheet = dialogWith(R.id.rb_2);
        sheet.findViewById(R.id.rb_2).performClick();
        sheet.findViewById(R.id.btn_submit).performClick();
        waitFor("loading ends", () -> shownDialog() == null);
        assertEquals("男", rowText(edit, 3));
    }

    @Test
    public void regionIsChosenLevelByLevel() {
        EditInfoActivity edit = editInfo();
        row(edit, 4).performClick();
        Dialog sheet = dialogWith(R.id.recyclerView1);
        pick(sheet, "广东省", "深圳市", "南山区");
        // Back on the province tab, another province: the old city and county tabs go.
        sheet.findViewById(R.id.tv_1).performClick();
        pick(sheet, "浙江省");
        // The old city and county tabs are hidden once a different province is picked.
        assertFalse(sheet.findViewById(R.id.tv_2).isShown() || sheet.findViewById(R.id.tv_3).isShown());
        pick(sheet, "杭州市", "西湖区");
        sheet.findViewById(R.id.btn_submit).performClick();
        waitFor("row 4", () -> "西湖区".equals(rowText(edit, 4)));
        // Only the county name is saved as the region, both on the row and on the server.
        assertEquals("西湖区", server.user(MOBILE).get("regionInfo").getAsString());
    }

    @Test
    public void userIdIsCopied() {
        EditInfoActivity edit = editInfo();
        String uid = server.user(MOBILE).get("uid").getAsString();
        assertEquals(uid, rowText(edit, 2));
        // Tapping the ID text, row 2, copies it and toasts.
        row(edit, 2).findViewById(R.id.tv_content).performClick();
        ClipboardManager cm = (ClipboardManager) edit.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(uid, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", toast());
    }

    /** The input checks and the server's refusals: nothing is sent for a blank name or no sex chosen. */
    @Test
    public void profileChecksAndRefusalsAreShown() {
        EditInfoActivity edit = editInfo();
        row(edit, 1).performClick();
        ReNameActivity rename = next(edit, ReNameActivity.class);
        // A blank name is refused locally, with no request sent.
        rename.binding.btnSubmit.performClick();
        assertEquals("昵称不能为空", toast());
        // This name is 17 characters, one over the 16 the server allows. The refusal comes from
        // the server, so exactly one request is counted and the screen stays open.
        rename.binding.etText.setText("一二三四五六七八九十一二三四五六七");
        rename.binding.btnSubmit.performClick();
        waitFor("refusal", () -> "昵称长度为1-16个字符".equals(toast()));
        assertFalse(rename.isFinishing());
        assertEquals(1, requestsTo("/app/alter/userInfo"));
        assertEquals("健康达人", server.user(MOBILE).get("nickname").getAsString());

        row(edit, 3).performClick();
        // Submitting with nothing chosen is refused locally, so the count stays at one.
        dialogWith(R.id.btn_submit).findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择性别", toast());
        assertEquals(1, requestsTo("/app/alter/userInfo"));
    }

    /** An expired login: the profile screen shows the server's answer and stays open, logged out. */
    @Test
    public void expiredLoginIsShownOnTheProfile() {
        logIn();
        AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN", "expired");
        // The array lets the lambda record an uncaught exception. The old handler is restored in
        // finally, so it is back before the assertions run.
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler was = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        EditInfoActivity edit;
        try {
            edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
            waitFor("answer", () -> "登录已过期，请重新登录".equals(toast()));
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(was);
        }
        assertNull(crash[0]);
        // The profile shows no rows, and the login flag is cleared.
        assertEquals(0, edit.mAdapter.getItemCount());
        assertFalse(ShareDataHolder.getInstance().isLogin());
    }

    /** A second opening of the region sheet lists the provinces once, not again after the first list. */
    @Test
    public void regionSheetOpensAgainWithTheProvincesOnce() {
        EditInfoActivity edit = editInfo();
        row(edit, 4).performClick();
        Dialog first = dialogWith(R.id.recyclerView1);
        first.findViewById(R.id.btn_cancel).performClick();
        waitFor("closed", () -> !first.isShowing());
        row(edit, 4).performClick();
        waitFor("reopened", () -> shownDialog() != null && shownDialog() != first && shownDialog().findViewById(R.id.recyclerView1) != null);
        RecyclerView list = shownDialog().findViewById(R.id.recyclerView1);
        // Three provinces listed once. The region tree was fetched a single time, so the second
        // opening did not request it again.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(1, requestsTo("/addressDictionary/manager/tree/0"));
    }

    /** A shown sheet closes when the system recreates the screen (rotation), and opens again from the new one. */
    @Test
    public void sheetsCloseWhenTheProfileIsRecreated() {
        logIn();
        ActivityController<EditInfoActivity> c = Robolectric.buildActivity(EditInfoActivity.class).setup();
        // Row 3 opens the sex sheet and row 4 the region sheet. Each is shown, then the activity
        // is recreated and no dialog may remain. c.get() returns the recreated activity on the
        // next pass.
        for (int i : new int[]{3, 4}) {
            waitFor("profile rows", () -> row(c.get(), 4) != null);
            row(c.get(), i).performClick();
            dialogWith(i == 3 ? R.id.rb_2 : R.id.recyclerView1);
            c.recreate();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNull(shownDialog());
        }
    }

    // ---------------------------------------------------------------- 32-37: settings and more

    @Test
    public void cacheIsCleared() throws IOException {
        File junk = new File(App.getContext().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // 5 KiB of junk makes the shown cache size something other than 0K.
            out.write(new byte[5 * 1024]);
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse("0K".contentEquals(settings.binding.tvClear.getText()));
        settings.binding.tvClear.performClick();
        // Clearing needs the confirmation dialog's submit.
        dialogWith(R.id.submit).findViewById(R.id.submit).performClick();
        assertFalse(junk.exists());
        assertEquals("缓存已清除", toast());
        assertEquals("0K", settings.binding.tvClear.getText().toString());
    }

    @Test
    public void debugBuildSwitchesTheServerAndLogsOut() {
        logIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(settings.binding.liDebugMode.isShown());
        settings.binding.tvChange.performClick();
        // The server picker is an AlertDialog list. Idling lays out its rows so that child 1
        // exists to click; that row is the one that later shows as the test environment.
        ListView items = ((androidx.appcompat.app.AlertDialog) shownDialog()).getListView();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        items.performItemClick(items.getChildAt(1), 1, 1);
        assertEquals("环境已切换，请重新登录", toast());
        assertTrue(AppSetting.Initial(settings).getBooleanPreferences("DEBUG"));
        // Switching empties the stored token and clears the login flag, so a fresh settings screen
        // hides logout.
        assertTrue(AppSetting.Initial(settings).getStringPreferences("TOKEN").isEmpty());
        assertFalse(ShareDataHolder.getInstance().isLogin());
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("测试环境", again.binding.tvChange.getText().toString());
        assertFalse(again.binding.tvLogout.isShown());
    }

    @Test
    public void pushSwitchOffAsksForTheNotificationPermission() {
        releaseBuild();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(settings.binding.liDebugMode.isShown());
        // The push switch starts checked, and turning it off requests POST_NOTIFICATIONS first.
        assertTrue(settings.binding.mySwitch.isChecked());
        settings.binding.mySwitch.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(settings).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aboutUsShowsVersionAgreementAndDiagnostics() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.tvAboutUs.performClick();
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        // The about page shows "v", the settings version, "-" and a number. Stripping the trailing
        // digits leaves the part compared.
        assertEquals("v" + settings.binding.tvVersion.getText() + "-", about.binding.aboutUsAppversion.getText().toString().replaceAll("\\d+$", ""));
        about.binding.aboutUsProtocol.performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("URL").startsWith(server.baseUrl() + "agreement/app/detail/"));
        // After six taps on the app name, the line starting "TenancyID=" shows.
        for (int i = 0; i < 6; i++) about.binding.aboutUsAppname.performClick();
        assertTrue(about.binding.aboutUsCompany.isShown());
        assertTrue(about.binding.aboutUsCompany.getText().toString().startsWith("TenancyID="));
    }

    @Test
    public void debugBuildShowsTheConfigDialogOnTheThirdRepeatTap() {
        MainActivity main = main();
        tapTab(main, "课程");
        // The first tap selects the tab. Whatever dialog shows then is kept, so the config dialog
        // after three repeat taps is proved to be a new one.
        Dialog before = shownDialog();
        for (int i = 0; i < 3; i++) tapTab(main, "课程");
        Dialog config = dialogWith(R.id.context);
        assertTrue(config != before);
        assertTrue(((TextView) config.findViewById(R.id.context)).getText().toString().startsWith("TenancyID="));
    }

    @Test
    public void mineBellOpensTheSystemNoticesInARelease() {
        releaseBuild();
        MainActivity main = main();
        tapTab(main, "我的");
        // In a release build the mine bell opens the notices; in the debug build of job 49 it
        // opens the orders.
        main.findViewById(R.id.iv_notice).performClick();
        NoticeActivity notice = next(main, NoticeActivity.class);
        assertTrue(shows(notice.getWindow().getDecorView(), "系统通知"));
    }
}
