package app.device.snapshot;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import app.ServiceHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static runtime.strings.StringDecryptor.decryptString;

/**
 * Runs at xhdpi, a density of 2, so each pixel value below becomes half as many dp: 20, 40, 300
 * and 600 px become 10, 20, 150 and 300.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceSnapshotTest {
    static final String X = decryptString("9341bbcaa6bc5126c0ec11ea2780bb4a");
    static final String Y = decryptString("e6f292796ab611de6b139d7aa15e4e38");
    static final String WIDTH = decryptString("c0373c513e5371879be1d3eb8357e1bf");
    static final String HEIGHT = decryptString("c78ae80e799b1f0f8ed385f621cb33e4");
    static final String ENTRIES = decryptString("040d35526767fae9cad42d5555595a9a");

    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceFactsAreNamedInJson() throws Exception {
        JSONObject device = DeviceInfo.buildDeviceJson();
        assertEquals(Build.MANUFACTURER + decryptString("59abc60d106eb0b8cf156131d0adcecc") + Build.MODEL,
                device.getString(decryptString("de380583f45c023daab20611cd685629")));
        assertEquals("35", device.getString(decryptString("872c914c83f61c9467f21eab30d3536a")));
        assertEquals(DeviceInfo.getPlatformName(), device.getString(decryptString("a484b4c41abbf781f4afa958e293b382")));
    }

    @Test
    public void snapshotsAreBuiltInDpAndCompared() throws Exception {
        // The density is read from the window manager the host hands out under this service name.
        DisplaySnapshot.initFromContext(new ServiceHost(context,
                Map.of(decryptString("220ba01db7db6b96ce1017bdaccb96ed"), context.getSystemService(WindowManager.class))));
        JSONObject snapshot = DisplaySnapshot.buildMetricsJson(20, 40, 300, 600);
        assertEquals(10, snapshot.getDouble(X), 0);
        assertEquals(20, snapshot.getDouble(Y), 0);
        assertEquals(150, snapshot.getDouble(WIDTH), 0);
        assertEquals(300, snapshot.getDouble(HEIGHT), 0);
        // The size comes from the screen qualifier, not from any rectangle: 360 by 640 dp.
        DisplaySnapshot.putSize(snapshot);
        assertEquals(360, snapshot.getDouble(WIDTH), 0);
        assertEquals(640, snapshot.getDouble(HEIGHT), 0);
        DisplaySnapshot.putName(snapshot, "ad");
        DisplaySnapshot.putStringList(snapshot, List.of("a", "b"));
        // Each appended rectangle becomes one entry in the entries array.
        DisplaySnapshot.appendEntry(snapshot, DisplaySnapshot.buildMetricsJson(0, 0, 2, 2));
        DisplaySnapshot.appendEntry(snapshot, DisplaySnapshot.buildMetricsJson(2, 2, 4, 4));
        DisplaySnapshot.putField(snapshot, "extra", 1);
        assertEquals(2, snapshot.getJSONArray(ENTRIES).length());
        assertEquals(1, snapshot.getInt("extra"));

        // The round trip through text gives a deep copy, so editing it cannot touch the original.
        JSONObject same = new JSONObject(snapshot.toString());
        assertTrue(DisplaySnapshot.sameSnapshot(snapshot, same));
        // The comparison looks inside each entry, so one changed coordinate in the second entry is
        // enough to differ.
        same.getJSONArray(ENTRIES).getJSONObject(1).put(X, 9);
        assertFalse(DisplaySnapshot.sameSnapshot(snapshot, same));
    }

    @Test
    public void comparisonRules() throws Exception {
        JSONObject snapshot = DisplaySnapshot.buildMetricsJson(0, 0, 2, 2);
        // Two nulls are equal, but null never equals a snapshot.
        assertTrue(DisplaySnapshot.sameSnapshot(null, null));
        assertFalse(DisplaySnapshot.sameSnapshot(snapshot, null));
        JSONObject sized = new JSONObject();
        DisplaySnapshot.putSize(sized);
        // Size-only snapshots carry no position keys, and a key missing on both sides counts as
        // equal.
        assertTrue("missing positions match", DisplaySnapshot.sameSnapshot(sized, new JSONObject(sized.toString())));
        JSONObject named = new JSONObject(snapshot.toString());
        DisplaySnapshot.putName(named, "");
        assertTrue("an empty name is no name", DisplaySnapshot.sameSnapshot(snapshot, named));
        DisplaySnapshot.putName(named, "other");
        assertFalse(DisplaySnapshot.sameSnapshot(snapshot, named));
        JSONObject listed = new JSONObject(snapshot.toString());
        DisplaySnapshot.putStringList(listed, List.of("a"));
        // String lists are compared, so a list on one side only makes the snapshots differ.
        assertFalse(DisplaySnapshot.sameSnapshot(snapshot, listed));
        JSONObject longer = new JSONObject(snapshot.toString());
        DisplaySnapshot.appendEntry(longer, snapshot);
        // Entry arrays of different lengths differ even when every shared entry matches.
        assertFalse(DisplaySnapshot.sameSnapshot(snapshot, longer));
        // This entry is replaced with an array, so it no longer reads as an object.
        longer.getJSONArray(ENTRIES).put(0, new JSONArray());
        JSONObject other = new JSONObject(longer.toString());
        assertTrue("entries that are no objects match as two nulls", DisplaySnapshot.sameSnapshot(longer, other));

        float density = DisplaySnapshot.density;
        // A null context leaves the density read earlier in place.
        DisplaySnapshot.initFromContext(null);
        assertEquals(density, DisplaySnapshot.density, 0);
    }
}
