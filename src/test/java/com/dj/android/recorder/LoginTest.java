/*
 * Runs the SMS login flow against the test server from AppRule, typing into the real LoginActivity
 * views. `login` asks for a code and waits until the code view appears, and `enter` fills its
 * boxes. The server can be asked for the code it issued, whether a token came from it and what
 * headers a request carried. Tests cover a successful login, the token being sent on later
 * requests, error toasts, the clear icon, the resend countdown and clearing the code.
 */
package com.dj.android.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dj.android.recorder.activity.LoginActivity;
import com.dj.android.recorder.activity.MainActivity;
import com.jyn.vcview.VerificationCodeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.prefs.PrefsStore;
import app.session.TokenStore;
import testing.AppRule;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public AppRule rule = new AppRule();

    /**
     * Starts the server before the activity, types the phone, taps send and waits until the code
     * view exists; that view is there only after a successful send.
     */
    private LoginActivity login(String phone) {
        AppRule.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_phone)).setText(phone);
        activity.findViewById(R.id.login_send).performClick();
        AppRule.idleUntil(() -> activity.findViewById(R.id.code_view) != null);
        return activity;
    }

    /**
     * Puts one character into each box child in order, so the code must not be longer than the
     * number of boxes.
     */
    private static void enter(LoginActivity activity, String code) {
        ViewGroup boxes = activity.findViewById(R.id.code_view);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void smsCodeLogsInAndOpensMain() {
        LoginActivity activity = login("13800000001");
        TextView sent = activity.findViewById(R.id.code_phone);
        assertEquals("13800000001", sent.getText().toString());
        enter(activity, AppRule.server().codeFor("13800000001"));
        // Waits until the activity finishes, which comes after the login succeeds and Main is
        // started.
        AppRule.idleUntil(activity::isFinishing);
        Intent next = AppRule.started(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        String token = TokenStore.Companion.getTokenStore().getToken();
        // The stored token must be one that the server itself issued.
        assertTrue(AppRule.server().tokenIssued(token));
        assertNotNull(PrefsStore.getInstance().getString("User_REFRESH_TOKEN"));
    }

    @Test
    public void tokenGoesOutOnLaterRequests() {
        LoginActivity activity = login("13800000002");
        enter(activity, AppRule.server().codeFor("13800000002"));
        AppRule.idleUntil(activity::isFinishing);
        String token = TokenStore.Companion.getTokenStore().getToken();
        // A second send after logging in must carry the stored token as a Bearer Authorization
        // header.
        login("13800000002");
        assertEquals("Bearer " + token, AppRule.server().lastHeader("/dms/account/smscode", "Authorization"));
    }

    @Test
    public void wrongOrEmptyCodeShowsTheServersMessage() {
        LoginActivity activity = login("13800000003");
        String code = AppRule.server().codeFor("13800000003");
        // Picks a code that is sure to differ from the real one: "1111" if the server's code is
        // "0000", otherwise "0000".
        enter(activity, code.equals("0000") ? "1111" : "0000");
        AppRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(AppRule.started(activity));
        // The toast shadow is reset so that the next wait ends on a new toast, not on the one
        // already shown.
        ShadowToast.reset();
        ((com.dj.android.recorder.activity.LoginVM) activity.viewModel).login("");
        AppRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendErrorShowsTheServersMessage() {
        AppRule.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Sending with the phone field left empty must give the server's error toast and never
        // show the code view.
        activity.findViewById(R.id.login_send).performClick();
        AppRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.code_view));
    }

    @Test
    public void clearIconFollowsThePhoneAndEmptiesIt() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View clear = activity.findViewById(R.id.login_clear);
        EditText phone = activity.findViewById(R.id.login_phone);
        phone.setText("138");
        // The looper is idled so that updates posted from the text change have run before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", phone.getText().toString());
        // Clearing the phone must empty it and hide the icon again, so the icon follows whether
        // the field is empty.
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void countdownEndsInResend() {
        LoginActivity activity = login("13800000004");
        TextView send = activity.findViewById(R.id.code_send);
        // While the countdown runs, the send text cannot be clicked.
        assertFalse(send.isClickable());
        // Idles 61 seconds of looper time, enough for the countdown to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isClickable());
        assertEquals(ContextCompat.getColor(activity, R.color.emerald), send.getCurrentTextColor());
    }

    @Test
    public void clearCodeEmptiesTheBoxes() {
        LoginActivity activity = login("13800000005");
        // Only two of the boxes are filled before clearing.
        enter(activity, "12");
        activity.findViewById(R.id.code_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VerificationCodeView boxes = activity.findViewById(R.id.code_view);
        assertEquals("", ((EditText) boxes.getChildAt(0)).getText().toString());
    }
}
