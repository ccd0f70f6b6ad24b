package app.ads.request;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static runtime.strings.StringDecryptor.decryptString;

public class RecordsTest {

    static AdRequestInfo request(String prefix) {
        // Each of the 21 fields gets a distinct value, the prefix plus its position, so a swapped
        // field shows up.
        String[] v = new String[21];
        for (int i = 0; i < v.length; i++) {
            v[i] = prefix + (i + 1);
        }
        return new AdRequestInfo(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12],
                v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20]);
    }

    @Test
    public void requestInfoKeepsCopiesAndComparesItsValues() {
        AdRequestInfo info = request("v");
        assertEquals("v1", info.getLatitude());
        assertEquals("v21", info.getPublisherId());
        assertEquals(info, request("v"));
        assertEquals(info.hashCode(), request("v").hashCode());
        assertTrue(info.toString().contains("v1") && info.toString().contains("v21"));

        AdRequestInfo n = request("n");
        // 0x100005 sets bits 0, 2 and 20, so fields 1, 3 and 21 keep info's values. The other
        // fields take n's, as fields 2 and 20 show.
        AdRequestInfo merged = AdRequestInfo.copyWithDefaults(info, n.component1(), n.component2(), n.component3(),
                n.component4(), n.component5(), n.component6(), n.component7(), n.component8(), n.component9(),
                n.component10(), n.component11(), n.component12(), n.component13(), n.component14(), n.component15(),
                n.component16(), n.component17(), n.component18(), n.component19(), n.component20(), n.component21(),
                0x100005, null);
        assertEquals("v1", merged.getLatitude());
        assertEquals("n2", merged.getLongitude());
        assertEquals("v3", merged.getUserAgent());
        assertEquals("n20", merged.getSdkVersion());
        assertEquals("v21", merged.getPublisherId());

        AdRequestInfo copy = info.copy("v1", "v2", "v3", "v4", "v5", "v6", "v7", "v8", "v9", "v10", "v11", "v12",
                "v13", "v14", "v15", "v16", "v17", "v18", "v19", "v20", "v21");
        assertEquals(info, copy);
        // Changing the copy leaves info as it was, because copy made a separate instance.
        copy.setPublisherId("other");
        assertNotEquals(info, copy);
        assertEquals("other", copy.getPublisherId());
    }

    @Test
    public void requestInfoRefusesNullsByName() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new AdRequestInfo("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15",
                        null, "17", "18", "19", "20", "21"));
        // The message names the refused parameter, here the sixteenth.
        assertTrue(e.getMessage().contains(decryptString("a1ada744314c3b2755a07753aef2f45770985d33cb40a58dea16f34018196d44")));
        AdRequestInfo info = request("v");
        assertThrows(IllegalArgumentException.class, () -> info.setPublisherId(null));
        // A refused set leaves the old value in place.
        assertEquals("v21", info.getPublisherId());
        assertThrows(IllegalArgumentException.class, () -> info.copy(null, "2", "3", "4", "5", "6", "7", "8", "9",
                "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21"));
    }

    @Test
    public void redirectRecordAndSessionStateAreValues() {
        List<String> cookies = List.of("a=b");
        RedirectRecord record = new RedirectRecord("https://hop.test/", 5, 302, cookies);
        // Cookies compare by list contents, not by list type.
        assertEquals(record, new RedirectRecord("https://hop.test/", 5, 302, new ArrayList<>(cookies)));
        assertNotEquals(record, new RedirectRecord("https://hop.test/", 5, 200, cookies));
        // Mask 6 sets bits 1 and 2, so time and code keep record's 5 and 302, while url and
        // cookies take the new values.
        RedirectRecord moved = RedirectRecord.copy$default(record, "https://next.test/", 9, 200, List.of(), 6, null);
        assertEquals(new RedirectRecord("https://next.test/", 5, 302, List.of()), moved);
        // This pins the hash formula: with the empty list hashing to 1, 200 * 31 + 1 = 6201.
        assertEquals(6201, new RedirectRecord("", 0, 200, List.of()).hashCode());
        assertTrue(record.toString().contains("https://hop.test/"));

        SessionState state = new SessionState("id", 1, 10, List.of(record), "url", "html", "image", "publisher", "meta");
        // Mask 510 sets bits 1 to 8, so only the first field takes the new value, "other".
        SessionState renamed = SessionState.copy$default(state, "other", 0, 0, null, null, null, null, null, null, 510, null);
        assertEquals(new SessionState("other", 1, 10, List.of(record), "url", "html", "image", "publisher", "meta"), renamed);
        assertNotEquals(state, renamed);
        // Mask 511 keeps all nine fields, so the result equals state.
        assertEquals(state, SessionState.copy$default(state, null, 0, 0, null, null, null, null, null, null, 511, null));
        assertEquals(state.hashCode(), state.copy("id", 1, 10, List.of(record), "url", "html", "image", "publisher",
                "meta").hashCode());
        assertTrue(state.toString().contains("publisher"));
    }

    @Test
    public void recordsRefuseNulls() {
        assertThrows(IllegalArgumentException.class, () -> new RedirectRecord(null, 0, 200, List.of()));
        assertThrows(IllegalArgumentException.class, () -> new RedirectRecord("u", 0, 200, null));
        RedirectRecord record = new RedirectRecord("u", 0, 200, List.of());
        assertThrows(IllegalArgumentException.class, () -> record.copy("u", 0, 200, null));
        assertThrows(IllegalArgumentException.class,
                () -> new SessionState("id", 1, 10, List.of(), "url", "html", null, "publisher", "meta"));
        SessionState state = new SessionState("id", 1, 10, List.of(), "url", "html", "image", "publisher", "meta");
        assertThrows(IllegalArgumentException.class,
                () -> SessionState.copy$default(state, null, 0, 0, null, null, null, null, null, null, 0, null));
        // PageResult refuses a null url.
        assertThrows(IllegalArgumentException.class, () -> new PageLoader.PageResult(null, 0, 200, null, null));
    }
}
