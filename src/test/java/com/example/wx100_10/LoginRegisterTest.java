/*
 * Builds LoginActivity, RegisterActivity and ActivityUserTk under Robolectric and judges each
 * click by what it starts, toasts, stores and draws. nextScreen and image read the started
 * intent's class and a drawable's resource id from Robolectric shadows. The tests cover both login
 * buttons, the agree tick on both screens, the terms links and back, and registration's field
 * checks and what it saves.
 */
package com.example.wx100_10;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.wx100_10.activity.ActivityUserTk;
import com.example.wx100_10.activity.LoginActivity;
import com.example.wx100_10.activity.MainActivity;
import com.example.wx100_10.activity.MyApplication;
import com.example.wx100_10.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-5: start, login, the agree tick, the terms and registering. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    static String nextScreen(Activity activity) {
        // Pops the next recorded start and fails with a NullPointerException when nothing was
        // started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static int image(ImageView view) {
        // Works only for drawables created from a resource id, as the tick and sex images are.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startAndLogin() {
        // Each button gets a fresh LoginActivity, since a click finishes the screen it was made
        // on.
        for (int id : new int[]{R.id.login, R.id.login_yk}) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Building an activity creates MyApplication first, so getContext already returns the
            // application object.
            assertSame(RuntimeEnvironment.getApplication(), MyApplication.getContext());
            login.findViewById(id).performClick();
            assertEquals(MainActivity.class.getName(), nextScreen(login));
            assertTrue(login.isFinishing());
        }
    }

    @Test
    public void agreeTickSwapsAndIsNeeded() {
        Activity[] screens = {Robolectric.buildActivity(LoginActivity.class).setup().get(),
                Robolectric.buildActivity(RegisterActivity.class).setup().get()};
        for (Activity screen : screens) {
            ImageView gou = screen.findViewById(R.id.gou);
            // The tick starts set: one tap clears it to gou_n, and the tap at the end of the loop
            // sets it back to gou_s.
            gou.performClick();
            assertEquals(R.drawable.gou_n, image(gou));
            if (screen instanceof RegisterActivity) {
                // All five fields get a value, so the cleared tick is the only thing that can
                // block the submit.
                for (int id : new int[]{R.id.nc, R.id.age, R.id.voice_tedian, R.id.voice_tese, R.id.mm}) {
                    ((EditText) screen.findViewById(id)).setText("1");
                }
            }
            screen.findViewById(screen instanceof RegisterActivity ? R.id.btn : R.id.login).performClick();
            assertEquals("请先阅读并同意《用户条款》", ShadowToast.getTextOfLatestToast());
            // No screen may start while the tick is off.
            assertNull(shadowOf(screen).getNextStartedActivity());
            gou.performClick();
            assertEquals(R.drawable.gou_s, image(gou));
        }
    }

    @Test
    public void termsOpenAndBackReturns() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.yhtk).performClick();
        assertEquals(ActivityUserTk.class.getName(), nextScreen(login));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tk).performClick();
        assertEquals(ActivityUserTk.class.getName(), nextScreen(register));

        // Built with no intent from another screen, since back needs only the activity itself.
        ActivityUserTk terms = Robolectric.buildActivity(ActivityUserTk.class).setup().get();
        terms.findViewById(R.id.back).performClick();
        assertTrue(terms.isFinishing());
    }

    @Test
    public void registerChecksFieldsInOrderThenSaves() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        int[] fields = {R.id.nc, R.id.age, R.id.voice_tedian, R.id.voice_tese, R.id.mm};
        String[] toasts = {"请输入昵称", "请输入年龄", "请输入声音特点", "请输入声音特色", "请输入密码"};
        // Each click with the earlier fields filled must name the next empty one, which proves the
        // checking order nc, age, voice_tedian, voice_tese, mm.
        for (int i = 0; i < fields.length; i++) {
            register.findViewById(R.id.btn).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            ((EditText) register.findViewById(fields[i])).setText(i == 1 ? " 23 " : "x" + i);
        }
        ImageView man = register.findViewById(R.id.sex_man);
        ImageView woman = register.findViewById(R.id.sex_woman);
        // The sex images work as a pair: choosing woman sets nv_s and turns man to nan_n.
        woman.performClick();
        assertEquals(R.drawable.nan_n, image(man));
        assertEquals(R.drawable.nv_s, image(woman));

        register.findViewById(R.id.btn).performClick();
        SharedPreferences user = register.getSharedPreferences("user", Context.MODE_PRIVATE);
        assertEquals("x0", user.getString("name", null));
        assertEquals(2, user.getInt("sex", 0));
        // Age was typed as " 23 " and is saved as "23", so registration trims it before storing.
        assertEquals("23", user.getString("age", null));
        // Registering also sets isRegister to 1, in the separate "register" preferences.
        assertEquals(1, register.getSharedPreferences("register", Context.MODE_PRIVATE).getInt("isRegister", 0));
        assertEquals(MainActivity.class.getName(), nextScreen(register));
        assertTrue(register.isFinishing());

        // The pair swaps back on man, so the choice is exclusive in both directions.
        man.performClick();
        assertEquals(R.drawable.nan_s, image(man));
        assertEquals(R.drawable.nv_n, image(woman));
    }
}
