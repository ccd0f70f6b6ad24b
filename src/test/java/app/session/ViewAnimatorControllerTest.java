package app.session;

import android.content.Context;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.transition.animation.ViewAnimatorController;
import app.webbridge.Tracker;

import static app.session.SessionTest.lastScript;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static runtime.strings.StringDecryptor.decryptString;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimatorControllerTest {
    final Context context = RuntimeEnvironment.getApplication();
    final WebView webView = new WebView(context);

    @Before
    public void setUp() {
        Tracker.getInstance().init(context);
    }

    /**
     * The first variant is always VISIBLE, and the second is chosen per test.
     */
    ViewabilitySession session(DeviceVariant to) {
        return new ViewabilitySession(AnimationConfig.create(DeviceVariant.VISIBLE, to, false),
                AdSessionConfig.forWebView(VendorInfo.create("vendor", "1.0"), webView, null));
    }

    @Test
    public void commandsAreSentAsEvents() {
        ViewabilitySession session = session(DeviceVariant.HIDDEN);
        // The controller must be created before the session starts; see the rules test.
        ViewAnimatorController controller = ViewAnimatorController.create(session);
        session.start();
        // Insertion order lets each command be checked against the script it has just sent.
        Map<String, Runnable> commands = new LinkedHashMap<>();
        commands.put("1cefb16e4381d72cd5a6fff67ac9204c", controller::reset);
        commands.put("71505c11e594e0bf523d34aee17a9690", controller::pause);
        commands.put("5adabbfb66e046f6c9e211f85a2e7a3a", controller::resume);
        commands.put("735c0e52dcd2e6dcb98f222075b69dad", controller::stop);
        commands.put("33e327427f1cce196f7926603585d4ed", controller::cancel);
        commands.put("dbfd78ea8d53be201af6bc3e15dd4250", controller::finish);
        commands.put("10db424dcf999e0fc23da4874516353c", controller::restart);
        commands.put("22d2a653e3288855ce103e64be93b44b", controller::dispose);
        for (Map.Entry<String, Runnable> command : commands.entrySet()) {
            command.getValue().run();
            // The encrypted key doubles as the failure message, so a failure points at the failing
            // command.
            assertTrue(command.getKey(), lastScript(webView).contains(decryptString(command.getKey())));
        }

        String alpha = decryptString("e323355c84ec3a1423ef65a52aeea94afc4686ac23effbcb36329fba7a28df42");
        controller.setAlpha(0.5f);
        String sent = lastScript(webView);
        // The alpha value follows its key as a plain JSON number, for example 0.5.
        assertTrue(sent.contains(decryptString("72fe82bbd2c5c9195d2eaab234278f23")) && sent.contains(alpha + "\":0.5"));
        controller.setDurationAndAlpha(2f, 1f);
        sent = lastScript(webView);
        // Duration and alpha are sent together, each value following its own key.
        assertTrue(sent.contains(decryptString("a30141e1ab155d897b3cccfe1a6df516"))
                && sent.contains(decryptString("712200382e94eb059eb4d24cf5c2c007") + "\":2") && sent.contains(alpha + "\":1"));
        session.stop();
    }

    @Test
    public void controllerRules() {
        ViewabilitySession session = session(DeviceVariant.HIDDEN);
        ViewAnimatorController controller = ViewAnimatorController.create(session);
        // Only one controller may exist per session.
        assertThrows(IllegalStateException.class, () -> ViewAnimatorController.create(session));
        // Commands throw until the session has started.
        assertThrows(IllegalStateException.class, controller::pause);

        session.start();
        // Alpha must lie in the range 0 to 1 inclusive, and the edges 0 and 1 are accepted below.
        assertThrows(IllegalArgumentException.class, () -> controller.setAlpha(1.01f));
        assertThrows(IllegalArgumentException.class, () -> controller.setAlpha(-0.1f));
        // A zero duration is refused.
        assertThrows(IllegalArgumentException.class, () -> controller.setDurationAndAlpha(0f, 0.5f));
        controller.setAlpha(1f);
        controller.setAlpha(0f);

        ViewabilitySession started = session(DeviceVariant.HIDDEN);
        started.start();
        // A controller cannot be created for a session that has already started.
        assertThrows(IllegalStateException.class, () -> ViewAnimatorController.create(started));
        ViewabilitySession visible = session(DeviceVariant.VISIBLE);
        // A session whose second variant is VISIBLE cannot have a controller.
        assertThrows(IllegalStateException.class, () -> ViewAnimatorController.create(visible));
        assertThrows(IllegalArgumentException.class, () -> ViewAnimatorController.create(null));

        session.stop();
        // After the session stops, commands throw again.
        assertThrows(IllegalStateException.class, controller::resume);
        started.stop();
        visible.stop();
    }
}
