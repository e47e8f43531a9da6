/*
 * Each test gets a fresh temporary folder served by a StubBackend that starts before the test and
 * stops after it, so a test stages its answers with serve, serveConfig or records before it builds
 * a screen. The static helpers then drive Robolectric: showTab builds the launcher and checks a
 * tab, waitFor pumps the main looper until network answers have landed, offline drops the active
 * network, and nextStarted reads the intent a screen launched.
 */
package dranevio.caipu1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import backend.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in as the JVM's proxy around each test, serving a folder of its own. The
 * JDK's own TLS serves the HTTPS side: Conscrypt as the first provider would break its start.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class BackendTestBase {
    /**
     * A new directory for every test, so files served in one test are never seen by the next.
     */
    protected Path folder;
    protected StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        folder = Files.createTempDirectory("backend");
        // Kept in a field so subclasses can read its requests log, whose entries are the scheme
        // and the path joined by a space.
        backend = new StubBackend(folder).asProxy();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Puts a file into the folder the stand-in serves. */
    protected void serve(String name, String text) throws IOException {
        // Files.write truncates an existing file, so serving the same name again replaces its
        // text.
        Files.write(folder.resolve(name), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The web screens' config line: bars as given, one title with its address. */
    protected void serveConfig(String top, String address) throws IOException {
        // With top "1" the text between the markers is 1,50,1,40,上:下,1,首页 followed by the address;
        // SWebActivityTest reads the second and fourth items back as the top and bottom bar
        // heights.
        serve("ceshihoutai.html", "<p>心食1软件开始" + top + ",50,1,40,上:下,1,首页," + address + "心食1软件结束</p>");
    }

    /**
     * A JSON array of records from (shouye, name) pairs; the other fields derive from the name:
     * chapter name-c, book name-b, jianjie name-j, tupian http://cdn.example/name.png.
     */
    protected static String records(String... shouyeAndNames) {
        // Arguments must come in pairs; an odd count ends in an ArrayIndexOutOfBoundsException
        // when i + 1 runs past the end.
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < shouyeAndNames.length; i += 2) {
            String n = shouyeAndNames[i + 1];
            // A comma goes before every record but the first, and values go in without escaping;
            // records("推荐", "a") gives one object with chapter a-c, book a-b and jianjie a-j.
            json.append(i == 0 ? "" : ",").append(String.format("{\"shouye\":\"%s\",\"name\":\"%s\",\"chapter\":\"%s-c\","
                    + "\"book\":\"%s-b\",\"jianjie\":\"%s-j\",\"tupian\":\"http://cdn.example/%s.png\"}",
                    shouyeAndNames[i], n, n, n, n, n));
        }
        return json.append("]").toString();
    }

    protected static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the screens see no connection, which SWebActivityTest uses
        // to show that nothing is loaded.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Starts the launcher and shows tab index; for a tab with a box, waits until the box is filled. */
    protected static STabActivitygv showTab(int index) throws InterruptedException {
        STabActivitygv activity = Robolectric.buildActivity(STabActivitygv.class).setup().get();
        ((RadioButton) activity.tabLayout.getChildAt(index)).setChecked(true);
        // Running the looper lets the tab switch finish before the tab's view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup box = (ViewGroup) tabView(activity).findViewById(R.id.box);
        // Tabs without a box, such as the web tab, return at once, and the caller waits on its own
        // condition.
        if (box != null) {
            waitFor(() -> box.getChildCount() > 0);
        }
        return activity;
    }

    /** The view of the tab shown last for the first time (hidden tabs keep their views). */
    protected static View tabView(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.tabcontent).getView();
    }

    protected static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns, so a second call sees only later launches and
        // gives null when none followed.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 100 ms looper time plus a 20 ms real sleep, about six seconds of
        // wall time; the sleep gives the backend's threads real time to answer.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Checked once more so running out of rounds fails the test instead of returning quietly.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
