package ir.selbeto.afghanhawale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.selbeto.afghanhawale.ui.activity.AccountActivity;
import ir.selbeto.afghanhawale.ui.activity.MainActivity;
import ir.selbeto.afghanhawale.ui.activity.SplashActivity;
import ir.selbeto.afghanhawale.ui.fragment.account.SiginFragment;
import ir.selbeto.afghanhawale.ui.fragment.account.WelcomFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.resetAppState();
    }

    private Intent splashRoute() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void loggedOutStartShowsWelcomeThenSignIn() {
        Intent next = splashRoute();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<AccountActivity> account = Robolectric.buildActivity(AccountActivity.class, next).setup();
        Fragment welcome = account.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(welcome instanceof WelcomFragment);
        assertEquals(View.VISIBLE, welcome.getView().findViewById(R.id.txv_message_welcome).getVisibility());

        welcome.getView().findViewById(R.id.fab_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(account.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof SiginFragment);
    }

    @Test
    public void loggedInStartOpensMain() throws Exception {
        TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        Intent next = splashRoute();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
