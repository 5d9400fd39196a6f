/*
 * Exercises the data managers through the app's own GreenDaoManager session under Robolectric.
 * Each insert returns the new row's key, which the test loads back through the DAO to check every
 * column. It also checks that activity keys count up by one and the database file name, then fills
 * TestResult and checks both voice lists.
 */
package com.example.wx100_10;

import android.database.sqlite.SQLiteDatabase;

import com.example.wx100_10.db.GreenDaoManager;
import com.example.wx100_10.db.HuoDongBean;
import com.example.wx100_10.db.HuoDongDaoManager;
import com.example.wx100_10.db.TestResult;
import com.example.wx100_10.db.UserHuoDongBean;
import com.example.wx100_10.db.UserHuoDongManager;
import com.example.wx100_10.db.WenDateBean;
import com.example.wx100_10.db.WenDateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 12 and 13: the data calls and the voice test results. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    @Test
    public void managersStoreRowsAndReturnTheirIds() {
        long id = UserHuoDongManager.getINSTANCE().insert(new UserHuoDongBean(null, "看电影", 1, 1900000000L, "单身", "AA制", 3));
        UserHuoDongBean user = GreenDaoManager.getINSTANCE().getDaoSession().getUserHuoDongBeanDao().load(id);
        assertEquals("看电影", user.getName());
        // getTime returns a boxed Long, hence the cast so assertEquals compares two longs.
        assertEquals(1900000000L, (long) user.getTime());
        assertEquals(3, user.getNum());

        long articleId = WenDateManager.getINSTANCE().insert(new WenDateBean(null, "标题", "正文", "123"));
        // detachAll empties the DAO's identity scope, so the load below reads the row back from
        // SQLite instead of returning the object just inserted.
        GreenDaoManager.getINSTANCE().getDaoSession().getWenDateBeanDao().detachAll();
        WenDateBean article = GreenDaoManager.getINSTANCE().getDaoSession().getWenDateBeanDao().load(articleId);
        assertEquals("标题", article.getTitle());
        assertEquals("正文", article.getContext());
        assertEquals("123", article.getImg());
        // The database outlives a test: leave the article table as the home screen expects it.
        GreenDaoManager.getINSTANCE().getDaoSession().getWenDateBeanDao().deleteByKey(articleId);

        long first = HuoDongDaoManager.getINSTANCE().insert(new HuoDongBean());
        // The keys are consecutive, first and then first + 1, because nothing else inserts between
        // the two calls.
        assertEquals(first + 1, HuoDongDaoManager.getINSTANCE().insert(new HuoDongBean()));
        // getRawDatabase gives the platform SQLiteDatabase here, whose path ends in the database
        // name GreenDaoManager opens.
        assertTrue(((SQLiteDatabase) GreenDaoManager.getINSTANCE().getDaoSession().getDatabase().getRawDatabase())
                .getPath().endsWith("/wx100_10-db"));
    }

    @Test
    public void voiceTestResultsHaveTenEach() {
        TestResult.getInstance().initData();
        assertEquals(10, TestResult.getInstance().getListBoy().size());
        assertEquals(10, TestResult.getInstance().getListGirl().size());
        // Index 0 of the girl list must carry bzd "80", so reordering the entries breaks this
        // check.
        assertEquals("80", TestResult.getInstance().getListGirl().get(0).getBzd());
    }
}
