/*
 * Fills FaBuActivity's form through its dialogs under Robolectric and checks what reaches the
 * UserHuoDongBean table. choice reads a radio button from the latest dialog, and pick drives the
 * date dialog and then the time dialog it opens. The two tests cover a full submission with a
 * future time, then refusal with no time and with a past one.
 */
package com.example.wx100_10;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.wx100_10.activity.FaBuActivity;
import com.example.wx100_10.db.GreenDaoManager;
import com.example.wx100_10.db.UserHuoDongBean;
import com.example.wx100_10.greendao.db.UserHuoDongBeanDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the publish form. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    static RadioButton choice(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Expects the dialog's content to hold one group whose children are the radio buttons in
        // option order, index 0 first.
        return (RadioButton) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    static void pick(FaBuActivity form, Calendar when) {
        form.findViewById(R.id.time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as DatePickerDialog's month is, so it passes through
        // unchanged.
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date dialog's listener run and open the time dialog before the latest
        // dialog is read again.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Only hour and minute are picked, which is why the expected time below has its seconds
        // cleared.
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choicesAndFutureTimeAreStored() {
        FaBuActivity form = Robolectric.buildActivity(FaBuActivity.class).setup().get();
        int[] rows = {R.id.hd, R.id.sex, R.id.hun_yin, R.id.fei_yong};
        int[] labels = {R.id.hd_text, R.id.sex_text, R.id.hun_yin_text, R.id.fei_yong_text};
        String[] chosen = {"烧烤", "女", "有对象", "男生买"};
        for (int i = 0; i < rows.length; i++) {
            // Each row opens with option 0 checked; picking another updates the row's label, and
            // reopening shows the new choice checked and option 0 not.
            form.findViewById(rows[i]).performClick();
            assertTrue(choice(0).isChecked());
            // Sex takes option 2 and the other rows option 1, matching the texts in chosen.
            choice(i == 1 ? 2 : 1).performClick();
            assertEquals(chosen[i], ((TextView) form.findViewById(labels[i])).getText().toString());
            form.findViewById(rows[i]).performClick();
            assertTrue(choice(i == 1 ? 2 : 1).isChecked());
            assertFalse(choice(0).isChecked());
        }

        Calendar when = Calendar.getInstance();
        // Two days ahead keeps the time in the future whatever the clock shows now.
        when.add(Calendar.DAY_OF_MONTH, 2);
        pick(form, when);
        form.findViewById(R.id.btn).performClick();
        assertTrue(form.isFinishing());
        // The highest Id is the row just saved, since autoincrement keys only grow.
        List<UserHuoDongBean> rowsStored = GreenDaoManager.getINSTANCE().getDaoSession().getUserHuoDongBeanDao()
                .queryBuilder().orderDesc(UserHuoDongBeanDao.Properties.Id).limit(1).list();
        UserHuoDongBean row = rowsStored.get(0);
        assertEquals("烧烤", row.getName());
        assertEquals(2, row.getSex());
        assertEquals("有对象", row.getHunyin());
        assertEquals("男生买", row.getFeiyong());
        // A newly published activity starts with num at 0.
        assertEquals(0, row.getNum());
        when.set(Calendar.SECOND, 0);
        // Dividing by 1000 drops the leftover milliseconds, so clearing the seconds is enough to
        // match the whole seconds the form stores.
        assertEquals(when.getTimeInMillis() / 1000, (long) row.getTime());
    }

    @Test
    public void missingOrPastTimeIsRefused() {
        FaBuActivity form = Robolectric.buildActivity(FaBuActivity.class).setup().get();
        long before = GreenDaoManager.getINSTANCE().getDaoSession().getUserHuoDongBeanDao().count();
        // With no time picked yet, the submit is refused with the same toast a past time gets.
        form.findViewById(R.id.btn).performClick();
        assertEquals("日期不能低于当天", ShadowToast.getTextOfLatestToast());
        Calendar past = Calendar.getInstance();
        // An hour back is refused even when it falls on today's date, so the check compares the
        // full time, not only the day.
        past.add(Calendar.HOUR_OF_DAY, -1);
        pick(form, past);
        // Reset so the toast checked next is the one this click raised, not the earlier one with
        // the same text.
        ShadowToast.reset();
        form.findViewById(R.id.btn).performClick();
        assertEquals("日期不能低于当天", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The row count is unchanged: neither refusal wrote a row.
        assertEquals(before, GreenDaoManager.getINSTANCE().getDaoSession().getUserHuoDongBeanDao().count());
    }
}
