/*
 * Drives MainActivity under Robolectric and finds each screen's fragment by its class's simple
 * name as tag, so the tests depend on the host adding fragments with that tag. Each test starts
 * from home(), idles the main looper so pending fragment transactions run, then acts on the shown
 * fragment's views: the home's nickname, article count and status bar; an article's like and back;
 * the fan group list's join intent and its fallback toast.
 */
package com.example.wx100_10;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.wx100_10.activity.FaBuActivity;
import com.example.wx100_10.activity.MainActivity;
import com.example.wx100_10.fragment.CircleFragment;
import com.example.wx100_10.fragment.FragmentLGInfo;
import com.example.wx100_10.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8, 10 and 11: the home, an article and the fan groups. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * setup runs create, start, resume and visible; the idle then runs what they posted to the
     * main looper, such as the first fragment transaction.
     */
    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Idles first because a fragment transaction commits later; checking the tag before getView
     * gives a clear failure instead of a NullPointerException.
     */
    static View shown(MainActivity main, Class<?> fragment) {
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(fragment.getSimpleName()));
        return main.getSupportFragmentManager().findFragmentByTag(fragment.getSimpleName()).getView();
    }

    @Test
    public void homeShowsNicknameArticlesAndStatusBar() {
        // Written before the activity is built, since MainFragment reads the name only once, while
        // it builds its view.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
                .edit().putString("name", "小明").commit();
        MainActivity main = home();
        View home = shown(main, MainFragment.class);
        assertEquals("小明", ((TextView) home.findViewById(R.id.name)).getText().toString());
        // 3 holds only when the table has just the articles from arrays.xml; a leftover row would
        // change it.
        assertEquals(3, ((ListView) home.findViewById(R.id.list)).getAdapter().getCount());
        // The home's status bar must be transparent and carry the light-status-bar flag, which
        // draws dark icons.
        assertEquals(Color.TRANSPARENT, main.getWindow().getStatusBarColor());
        assertTrue((main.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        home.findViewById(R.id.fabu).performClick();
        // getNextStartedActivity pops the recorded intent, so each start is seen by one call only.
        assertEquals(FaBuActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void articleOpensLikesAndGoesBack() {
        MainActivity main = home();
        ListView list = shown(main, MainFragment.class).findViewById(R.id.list);
        // Row 1's title is taken from the adapter before the tap so the article screen can be
        // matched against it.
        String title = (String) list.getAdapter().getItem(1);
        // A null view still reaches onItemClick with position 1, which becomes the "position"
        // argument.
        list.performItemClick(null, 1, 1);
        View article = shown(main, FragmentLGInfo.class);
        assertEquals(title, ((TextView) article.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) article.findViewById(R.id.context)).getText().length() > 0);
        ImageView zan = article.findViewById(R.id.zan);
        zan.performClick();
        // getCreatedFromResId reports which resource built the drawable, so a tap must have
        // swapped zan to zan_s.
        assertEquals(R.drawable.zan_s, shadowOf(zan.getDrawable()).getCreatedFromResId());

        article.findViewById(R.id.back).performClick();
        shown(main, MainFragment.class);
        // Back must remove the article fragment from the manager, not just hide it.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(FragmentLGInfo.class.getSimpleName()));
    }

    @Test
    public void fanGroupTapJoinsOrSaysQqIsMissing() {
        MainActivity main = home();
        shown(main, MainFragment.class).findViewById(R.id.circle).performClick();
        RecyclerView groups = shown(main, CircleFragment.class).findViewById(R.id.recyclerView);
        // A RecyclerView that is never laid out has no children; measuring and laying it out in a
        // 1000 by 2000 box creates the rows for getChildAt.
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 2000);
        assertEquals(5, groups.getAdapter().getItemCount());
        // Child 3 is the fourth group; its intent holds an encoded url, so the inner k= parameter
        // shows up as k%3D.
        groups.getChildAt(3).performClick();
        Intent join = shadowOf(main).getNextStartedActivity();
        assertTrue(join.getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
        assertTrue(join.getDataString().endsWith("k%3DYOUR_QQ_GROUP_KEY"));

        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for intents no
        // activity handles, so the next tap takes the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        groups.getChildAt(0).performClick();
        assertEquals("你的手机暂未安装手机QQ。无法跳转。", ShadowToast.getTextOfLatestToast());
    }
}
