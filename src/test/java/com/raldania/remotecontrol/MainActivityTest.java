/*
 * Checks MainActivity's four tabs, the first-start box dialog and back handling on the shop tab.
 * Other tests also use the static helpers: selectTab taps a tab and runs pending main-thread work,
 * and shownFragment returns the single visible fragment after checking that it sits in
 * frame_container. The Find tab's web view loads the shop page with JavaScript on. After the page
 * finishes, it removes page elements through javascript: URLs, one at once and one a second later.
 */
package com.raldania.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.raldania.remotecontrol.ui.activity.MainActivity;
import com.raldania.remotecontrol.ui.dialog.BoxDialog;
import com.raldania.remotecontrol.ui.fragment.BoxFragment;
import com.raldania.remotecontrol.ui.fragment.FindFragment;
import com.raldania.remotecontrol.ui.fragment.HomeFragment;
import com.raldania.remotecontrol.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

public class MainActivityTest extends AppTest {

    /**
     * Expected tab titles, in the same order as the tab indexes.
     */
    private static final String[] TITLES = {"首页", "盒子", "发现", "我的"};

    /** Taps tab i of the tab bar, as a person does. */
    static void selectTab(MainActivity main, int i) {
        // Tab i is child i of the layout's first child, so clicking it acts like a tap. idle then
        // lets the fragment switch run.
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
        idle();
    }

    static Fragment shownFragment(MainActivity main) {
        Fragment shown = null;
        // Fails when more than one fragment is visible. With none visible, shown stays null and
        // the parent check below throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertNull("two fragments shown", shown);
                shown = fragment;
            }
        }
        assertEquals(R.id.frame_container, ((ViewGroup) shown.getView().getParent()).getId());
        return shown;
    }

    private static BoxDialog shownBoxDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BoxDialog);
        assertTrue(dialog.isShowing());
        return (BoxDialog) dialog;
    }

    @Test
    public void tabsSwapTheirFragmentsAndFindShowsTheShop() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.common_tab_layout);
        Class<?>[] pages = {HomeFragment.class, BoxFragment.class, FindFragment.class, MineFragment.class};
        // Walking from the last tab back to the first makes each tap switch away from an earlier
        // choice, ending on home.
        for (int i = 3; i >= 0; i--) {
            selectTab(main, i);
            assertEquals(i, tabs.getCurrentTab());
            assertEquals(TITLES[i], tabs.getTitleView(i).getText().toString());
            assertEquals(pages[i], shownFragment(main).getClass());
        }

        selectTab(main, 2);
        WebView web = main.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://shop.example", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The page-finished callback is called by hand. The first removal loads at once, and the
        // second loads only after one second on the main looper.
        shadow.getWebViewClient().onPageFinished(web, "https://shop.example");
        assertEquals("javascript:document.getElementsByClassName('J_supportLink')[0].remove()",
                shadow.getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("javascript:document.getElementById('fk-tipsLimitUv').remove()", shadow.getLastLoadedUrl());
    }

    @Test
    public void firstStartDialogClosesAndIsNotShownAgain() {
        Robolectric.buildActivity(MainActivity.class).setup();
        BoxDialog dialog = shownBoxDialog();
        // The dialog is not cancelable, so back does not dismiss it; close_btn does.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.close_btn).performClick();
        assertFalse(dialog.isShowing());

        // Clearing the recorded dialog means a null latest dialog proves the second start showed
        // none, since stored values persist within the test.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void dialogBuyGoesToTheFindTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BoxDialog dialog = shownBoxDialog();
        dialog.findViewById(R.id.buy_btn).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(FindFragment.class, shownFragment(main).getClass());
    }

    @Test
    public void backOnTheFindTabGoesBackInTheShopFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        selectTab(main, 2);
        ShadowWebView web = shadowOf((WebView) main.findViewById(R.id.web_view));
        // Two history entries give the web view one page to go back to.
        web.pushEntryToHistory("https://shop.example");
        web.pushEntryToHistory("https://shop.example/item");
        main.onBackPressed();
        // The first back is spent on the web view's history. Once no earlier page is left, the
        // next back finishes the activity.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView otherWeb = shadowOf((WebView) other.findViewById(R.id.web_view));
        otherWeb.pushEntryToHistory("https://shop.example");
        otherWeb.pushEntryToHistory("https://shop.example/item");
        // On another tab, back finishes at once even though the shop has history.
        selectTab(other, 1);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
