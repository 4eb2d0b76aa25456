/*
 * Starts the app the way the launcher does and checks SplashActivity's paths. With the phone-state
 * permission granted, a first start keeps the splash image for at least 1500 ms. It then shows a
 * three-page guide with indicators, agreement dialogs and an open button that leads to
 * MainActivity. A start after MainActivity has run goes straight to main. When the AndPermission
 * request is denied, the splash screen closes without opening anything.
 */
package com.raldania.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.raldania.remotecontrol.ui.activity.MainActivity;
import com.raldania.remotecontrol.ui.activity.SplashActivity;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTest {

    /** Starts the manifest's launcher activity, as the launcher does. */
    private Activity launch() throws Exception {
        // Getting the intent from the package manager also checks that the manifest's launcher
        // entry points at SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    private int indicatorColor(Activity activity, int id) {
        // Indicators are plain colour backgrounds, so their colour tells which page is marked.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void firstStartShowsTheGuideAndItsOpenButtonOpensMain() throws Exception {
        // The permission is granted up front here, unlike in refusedPermissionClosesTheApp, where
        // the missing permission leads to a request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        long start = SystemClock.uptimeMillis();
        Activity splash = launch();
        View guide = splash.findViewById(R.id.guide_container);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_container).getVisibility());
        assertEquals(View.GONE, guide.getVisibility());

        // The test polls with runUntil and then compares uptime, so the switch to the guide must
        // come no sooner than 1500 ms after launch.
        runUntil(() -> guide.getVisibility() == View.VISIBLE);
        assertTrue(SystemClock.uptimeMillis() - start >= 1500);
        assertEquals(View.GONE, splash.findViewById(R.id.splash_container).getVisibility());
        ViewPager pager = splash.findViewById(R.id.guide_vp);
        assertEquals(3, pager.getAdapter().getCount());
        int selected = app.getColor(R.color.common_select_color);
        pager.setCurrentItem(1);
        assertEquals(selected, indicatorColor(splash, R.id.indicator_2));
        assertEquals(app.getColor(R.color.guide_indicator_unsel), indicatorColor(splash, R.id.indicator_1));
        pager.setCurrentItem(2);
        // The test looks for the open button only once the last page is current, and waits until
        // it can be found.
        runUntil(() -> splash.findViewById(R.id.open_button) != null);
        assertEquals(selected, indicatorColor(splash, R.id.indicator_3));

        splash.findViewById(R.id.agree_protocol_btn).performClick();
        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("用户许可服务协议", shadowOf(agreement).getTitle());
        assertEquals(app.getString(R.string.agree_protocol), shadowOf(agreement).getMessage());
        agreement.dismiss();
        splash.findViewById(R.id.private_protocol_btn).performClick();
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("隐私政策", shadowOf(privacy).getTitle());
        assertEquals(app.getString(R.string.private_protocol), shadowOf(privacy).getMessage());
        privacy.dismiss();

        splash.findViewById(R.id.open_button).performClick();
        startNext(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartsGoStraightToMain() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Running MainActivity once, in this test's emptied storage, is the only setup that
        // differs from the first test. It turns this launch into a later start.
        Robolectric.buildActivity(MainActivity.class).setup();
        Activity splash = launch();
        runUntil(splash::isFinishing);
        assertEquals(View.GONE, splash.findViewById(R.id.guide_container).getVisibility());
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedPermissionClosesTheApp() throws Exception {
        // AndPermission asks through its BridgeService, which starts BridgeActivity for the dialog.
        Intent bridge = new Intent(app.getPackageName() + ".andpermission.bridge").setPackage(app.getPackageName());
        // Binding the bridge intent to a created service lets the library's bindService call reach
        // BridgeService inside Robolectric.
        BridgeService service = Robolectric.buildService(BridgeService.class, bridge).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bridge,
                new ComponentName(app, BridgeService.class), service.onBind(bridge));
        Activity splash = launch();
        // A one-element array lets the lambda hand the started intent out of runUntil.
        Intent[] request = new Intent[1];
        runUntil(() -> (request[0] = shadowOf(app).getNextStartedActivity()) != null);
        BridgeActivity dialog = Robolectric.buildActivity(BridgeActivity.class, request[0]).setup().get();
        // Setting up BridgeActivity starts the platform permission request, which is then answered
        // as denied for request code 1.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        dialog.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});

        runUntil(splash::isFinishing);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The guide never appears; the splash image is still showing as the screen closes.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_container).getVisibility());
    }
}
