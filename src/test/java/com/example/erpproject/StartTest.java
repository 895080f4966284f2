/*
 * Tests app start-up under Robolectric: the launcher splash, the intro pager and the main screen's
 * bottom tabs. launchApp runs the splash by advancing main-looper time and returns whatever the
 * splash started. The tests then either page the intro to its start button or click the tab
 * buttons, and check which fragment is visible. setUp must run first, because Host.server() points
 * the app's base URL at the server.
 */
package com.example.erpproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.erphost.Host;
import com.example.erpproject.activity.MainActivity;
import com.example.erpproject.activity.login.GuideActivity;
import com.example.erpproject.activity.login.LoadingActivity;
import com.example.erpproject.fragment.HomeClassFragment;
import com.example.erpproject.fragment.HomeMineFragment;
import com.example.erpproject.fragment.HomePageFragment;
import com.example.erpproject.fragment.HomeShopListFragment;
import com.example.erpproject.fragment.HomeSkillFileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        // Host starts the server only once per JVM, so later calls just return it.
        Host.server();
    }

    /**
     * Simulates a launcher tap and returns the activity the splash starts. Draining earlier starts
     * means a second call in the same test sees only this launch.
     */
    private Activity launchApp() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        GuideActivity guide = Host.launch(GuideActivity.class, launcher);
        Host.clearStarted(guide);
        Thread.sleep(100);
        // The splash must hand over between 2900 and 3100 ms of looper time. Nothing has started
        // by 2900 ms, something has 200 ms later, and by then the splash is finishing itself.
        Host.advance(2900);
        assertEquals(null, Host.next(guide));
        Host.advance(200);
        Activity next = Host.next(guide);
        assertTrue(guide.isFinishing());
        return next;
    }

    @Test
    public void firstLaunchShowsTheIntroThenTheHomeTab() throws Exception {
        Activity intro = launchApp();
        assertTrue(intro instanceof LoadingActivity);

        ViewPager pager = intro.findViewById(R.id.viewpager_loading);
        // Jumps to the third page without smooth scrolling, so no looper time is spent animating.
        // idle then lets that page lay out before its start button is looked up.
        pager.setCurrentItem(2, false);
        Host.idle();
        View start = pager.findViewById(R.id.loading_start);
        assertNotNull(start);
        start.performClick();
        Activity main = Host.next(intro);
        assertTrue(main instanceof MainActivity);
        // The fragment manager's first fragment is expected to be the home page.
        HomePageFragment home = (HomePageFragment) ((MainActivity) main).getSupportFragmentManager()
                .getFragments().get(0);
        assertTrue(home.isVisible());

        // The intro is seen once: the next launch goes straight to the home screen.
        assertTrue(launchApp() instanceof MainActivity);
    }

    @Test
    public void anIntroOfServerPicturesAlsoEndsOnTheHomeTab() throws Exception {
        // Two picture URLs on the server, passed in the urlList extra, make the intro two pages
        // long, so index 1 is its last page.
        ArrayList<String> pages = new ArrayList<>(List.of(Host.server().baseUrl() + "intro/1.png",
                Host.server().baseUrl() + "intro/2.png"));
        Activity intro = Host.launch(LoadingActivity.class, new Intent().putExtra("urlList", pages));
        ViewPager pager = intro.findViewById(R.id.viewpager_loading);
        pager.setCurrentItem(1, false);
        Host.idle();
        pager.findViewById(R.id.loading_start).performClick();
        assertTrue(Host.next(intro) instanceof MainActivity);
    }

    @Test
    public void eachBottomButtonShowsItsTab() {
        MainActivity main = Host.launch(MainActivity.class, new Intent());
        // Buttons and tabs pair by index. Home comes last, so its button is clicked after another
        // tab has hidden it.
        int[] buttons = {R.id.main_class_re, R.id.main_community_re, R.id.main_shopcar_re,
                R.id.main_individual_re, R.id.main_home_re};
        Class<?>[] tabs = {HomeClassFragment.class, HomeSkillFileFragment.class, HomeShopListFragment.class,
                HomeMineFragment.class, HomePageFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Host.idle();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // Every added fragment is checked: only the one paired with the clicked button may
                // be visible. The class name labels any failure.
                assertEquals(fragment.getClass().getSimpleName(), tabs[i] == fragment.getClass(), fragment.isVisible());
            }
        }
    }
}
