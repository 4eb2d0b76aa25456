/*
 * Drives the smart-box setup screens through Robolectric. The first test goes from the box tab and
 * from AddBoxActivity into the guide, then to the connecting screen, whose timeout opens the
 * failure screen, and then retries into connecting again. The second test covers ignoring back,
 * cancelling the wait, and a recreated connecting screen that gives exactly one failure screen.
 */
package com.raldania.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.raldania.remotecontrol.ui.activity.AddBoxActivity;
import com.raldania.remotecontrol.ui.activity.BoxGuideActivity;
import com.raldania.remotecontrol.ui.activity.ConnectActivity;
import com.raldania.remotecontrol.ui.activity.ConnectFailActivity;
import com.raldania.remotecontrol.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class BoxSetupTest extends AppTest {

    /**
     * Advances the main looper's clock by millis, so delayed work posted within that span becomes
     * due and runs.
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void addBoxLeadsThroughTheGuideToConnectingFailureAndRetry() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.selectTab(main, 1);
        View boxTab = MainActivityTest.shownFragment(main).getView();
        boxTab.findViewById(R.id.add_button).performClick();
        // Consumes the guide started by the box tab's add button, so the next startNext sees only
        // the intent from add_appliance_button.
        startNext(BoxGuideActivity.class);
        boxTab.findViewById(R.id.add_appliance_button).performClick();
        BoxGuideActivity guide = startNext(BoxGuideActivity.class);
        assertEquals("智能盒子", text(guide, R.id.title));
        AddBoxActivity addBox = Robolectric.buildActivity(AddBoxActivity.class).setup().get();
        assertEquals(app.getString(R.string.select_box), text(addBox, R.id.title));
        addBox.findViewById(R.id.add_appliance_button).performClick();
        startNext(BoxGuideActivity.class);

        guide.findViewById(R.id.next_button).performClick();
        assertFalse(guide.isFinishing());
        ConnectActivity connect = startNext(ConnectActivity.class);
        // At 2900 ms nothing has started yet. The extra 100 ms reach 3000 ms, and by then the
        // connecting screen has finished and the failure screen has been started.
        wait(2900);
        assertNull(shadowOf(app).getNextStartedActivity());
        wait(100);
        assertTrue(connect.isFinishing());
        ConnectFailActivity fail = startNext(ConnectFailActivity.class);
        assertEquals("匹配盒子", text(fail, R.id.title));

        fail.findViewById(R.id.try_again_button).performClick();
        // A retry closes the failure screen and starts a fresh connecting screen rather than
        // returning to an old one.
        assertTrue(fail.isFinishing());
        startNext(ConnectActivity.class);
    }

    @Test
    public void cancelStopsTheWaitAndBackIsIgnored() {
        ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        connect.onBackPressed();
        assertFalse(connect.isFinishing());
        connect.findViewById(R.id.cancel_button).performClick();
        assertTrue(connect.isFinishing());
        // Five seconds is well past the 3000 ms timeout seen in the first test, so a wait still
        // running would have started the failure screen.
        wait(5000);
        assertNull(shadowOf(app).getNextStartedActivity());

        // A rotation ends the old screen's wait, so only the new screen's timeout opens the failure screen.
        Robolectric.buildActivity(ConnectActivity.class).setup().recreate();
        wait(3000);
        startNext(ConnectFailActivity.class);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
