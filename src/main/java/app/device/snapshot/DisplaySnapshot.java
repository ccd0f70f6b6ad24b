/*
 * Builds and compares JSON snapshots of on-screen geometry, keeping sizes in density-independent
 * units. Pixels become dp through a shared static density, which initFromContext refreshes along
 * with the WindowManager used to read the real display size. A snapshot object gains a name, a
 * string list, an entries array and a width and height through the put and append helpers, and
 * sameSnapshot compares two such objects key by key. JSON failures are either printed or handed to
 * the dispatcher with a message.
 */
package app.device.snapshot;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

public class DisplaySnapshot {

    /**
     * Seeded from the system display metrics so pxToDp works before initFromContext runs; a
     * non-null Context replaces it.
     */
    static float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Stays null until initFromContext gets a non-null context; until then computeSize leaves the
     * size at zero on API 17 and up.
     */
    private static WindowManager windowManager;
    /**
     * The same four key strings, in order, that buildMetricsJson writes for left, top, right and
     * bottom; sameSize compares exactly these keys.
     */
    private static String[] metricKeys = {StringDecryptor.decryptString("9341bbcaa6bc5126c0ec11ea2780bb4a"),
            StringDecryptor.decryptString("e6f292796ab611de6b139d7aa15e4e38"),
            StringDecryptor.decryptString("c0373c513e5371879be1d3eb8357e1bf"),
            StringDecryptor.decryptString("c78ae80e799b1f0f8ed385f621cb33e4")};

    static float pxToDp(int px) {
        // For example 300 px at density 2.0 gives 150.0. A density of 0 would give infinity or NaN
        // instead of an exception.
        return px / density;
    }

    /**
     * On a JSONException the keys already put stay in place and the partial object is still
     * returned. put rejects NaN and infinite numbers this way.
     */
    public static JSONObject buildMetricsJson(int left, int top, int right, int bottom) {
        final JSONObject output = new JSONObject();
        try {
            output.put(StringDecryptor.decryptString("9341bbcaa6bc5126c0ec11ea2780bb4a"), pxToDp(left));
            output.put(StringDecryptor.decryptString("e6f292796ab611de6b139d7aa15e4e38"), pxToDp(top));
            output.put(StringDecryptor.decryptString("c0373c513e5371879be1d3eb8357e1bf"), pxToDp(right));
            output.put(StringDecryptor.decryptString("c78ae80e799b1f0f8ed385f621cb33e4"), pxToDp(bottom));
        } catch (JSONException e) {
            CallDispatcher.dispatch(268, null,
                    new Object[]{StringDecryptor.decryptString("3137567a2b1c1d7a398ef9acde63ac6e88fd432b95e0dddcf5a6b1ca7f2d2a0f507a1ebb08175c2bf63e263426a3e7a1"), e});
        }
        return output;
    }

    public static void initFromContext(Context context) {
        // Density used to convert between pixels and dips.
        if (context == null) {
            // A null context keeps the earlier density and window manager.
            return;
        }
        density = context.getResources().getDisplayMetrics().density;
        // The cast assumes the service returned for this name is a WindowManager; anything else
        // throws ClassCastException.
        windowManager = (WindowManager) context.getSystemService(StringDecryptor.decryptString("220ba01db7db6b96ce1017bdaccb96ed"));
    }

    public static void putSize(JSONObject obj) {
        // The size is derived from the same object it is written into, so below API 17 the stored
        // width is the rightmost edge of that object's entries. A NaN size makes put throw, and
        // the exception is only printed.
        DisplaySize size = computeSize(obj);
        try {
            obj.put(StringDecryptor.decryptString("c0373c513e5371879be1d3eb8357e1bf"), size.width);
            obj.put(StringDecryptor.decryptString("c78ae80e799b1f0f8ed385f621cb33e4"), size.height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static float cachedWidthDp;
    static float cachedHeightDp;
    static float cachedWidthPx;
    static float cachedHeightPx;

    /**
     * From API 17 the real display size in pixels is converted to dp and entries are ignored.
     * Below it, width and height are the largest x+width and y+height over the entries; for
     * example entries (10, 20, 100, 50) and (50, 0, 80, 200) give 130 by 200.
     */
    private static DisplaySize computeSize(JSONObject obj) {
        float maxWidth = 0.0f;
        float maxHeight = 0.0f;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // With no window manager the size stays at 0 by 0.
            if (windowManager != null) {
                Point realSize = new Point(0, 0);
                windowManager.getDefaultDisplay().getRealSize(realSize);
                maxWidth = pxToDp(realSize.x);
                maxHeight = pxToDp(realSize.y);
            }
        } else {
            // Without the real display size, use the extent of all entries.
            JSONArray entries = obj.optJSONArray(StringDecryptor.decryptString("040d35526767fae9cad42d5555595a9a"));
            if (entries == null) {
                // No entries array gives 0 by 0.
                return new DisplaySize(maxWidth, maxHeight);
            }
            int entryLength = entries.length();
            for (int i = 0; i < entryLength; i++) {
                JSONObject currentEntry = entries.optJSONObject(i);
                if (currentEntry == null) {
                    // Elements that are not JSON objects are skipped.
                    continue;
                }
                double x = currentEntry.optDouble(StringDecryptor.decryptString("9341bbcaa6bc5126c0ec11ea2780bb4a"));
                double y = currentEntry.optDouble(StringDecryptor.decryptString("e6f292796ab611de6b139d7aa15e4e38"));
                double width = currentEntry.optDouble(StringDecryptor.decryptString("c0373c513e5371879be1d3eb8357e1bf"));
                double height = currentEntry.optDouble(StringDecryptor.decryptString("c78ae80e799b1f0f8ed385f621cb33e4"));
                // optDouble gives NaN for a missing or non-numeric key, and Math.max returns NaN
                // if either side is NaN, so one bad entry makes the result NaN.
                maxWidth = Math.max(maxWidth, (float) (x + width));
                maxHeight = Math.max(maxHeight, (float) (y + height));
            }
        }
        return new DisplaySize(maxWidth, maxHeight);
    }

    public static void putName(JSONObject obj, String name) {
        try {
            // JSONObject.put with a null value removes the key instead of storing null.
            obj.put(StringDecryptor.decryptString("33c520fc96a73fc9500406c5b45aeeb6"), name);
        } catch (JSONException e) {
            CallDispatcher.dispatch(269, null,
                    new Object[]{StringDecryptor.decryptString("7694999a19a86a39816b30f3400e12b762e15898a0ca52b0157c1e5088b56f1070985d33cb40a58dea16f34018196d44"), e});
        }
    }

    public static void putField(JSONObject obj, String field, Object value) {
        try {
            // A null field name makes put throw JSONException. The failure message embeds the
            // field between two fixed strings.
            obj.put(field, value);
        } catch (JSONException e) {
            CallDispatcher.dispatch(270, null,
                    new Object[]{StringDecryptor.decryptString("d4160de730b451f47f4a004ca5f9e18d3e22ceb5f7a9ed94ced5d8abbe313953298c587e12e81f4af96508d0e17ab2ec") + field + StringDecryptor.decryptString("8b075f47620288699a98c62ef011ee52"), e});
        }
    }

    public static void putStringList(JSONObject obj, List<String> stringList) {
        // A null list throws NullPointerException in this loop, before anything is stored.
        JSONArray stringArray = new JSONArray();
        for (String key : stringList) {
            stringArray.put(key);
        }
        try {
            // The new array replaces any earlier list under this key, so repeated calls do not
            // merge.
            obj.put(StringDecryptor.decryptString("760142dce1031af4c12b31f75cce4d5561c99060ef39201aefa9b399d82a5cb4"), stringArray);
        } catch (JSONException e) {
            CallDispatcher.dispatch(271, null,
                    new Object[]{StringDecryptor.decryptString("7694999a19a86a39816b30f3400e12b74210bba60d849e29fdf48e941a0d34587ed807e51abf98cb18bbf245581c7b93"), e});
        }
    }

    public static void appendEntry(JSONObject obj, JSONObject entry) {
        try {
            JSONArray entries = obj.optJSONArray(StringDecryptor.decryptString("040d35526767fae9cad42d5555595a9a"));
            // The array is created on the first call and stored before use, so later calls append
            // to that same array and entries keep call order.
            if (entries == null) {
                entries = new JSONArray();
                obj.put(StringDecryptor.decryptString("040d35526767fae9cad42d5555595a9a"), entries);
            }
            entries.put(entry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static boolean sameSnapshot(@NonNull JSONObject lhs, @Nullable JSONObject rhs) {
        // lhs is annotated NonNull but still checked. Two nulls count as equal and a single null
        // as different.
        if (lhs == null && rhs == null) {
            return true;
        }
        if (lhs == null || rhs == null) {
            return false;
        }

        // The checks short-circuit left to right, so the entry dispatches run only when size, name
        // and strings already match.
        return sameSize(lhs, rhs) && sameName(lhs, rhs) && sameStrings(lhs, rhs) &&
                sameEntries(lhs, rhs);
    }

    private static boolean sameSize(JSONObject lhs, JSONObject rhs) {
        // Values are compared exactly as doubles, so 100.0 and 100.00001 differ.
        for (String key : metricKeys) {
            // Double.compare counts a key missing from both sides (NaN on each) as the same.
            if (Double.compare(lhs.optDouble(key), rhs.optDouble(key)) != 0) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameName(JSONObject lhs, JSONObject rhs) {
        // A missing name reads as empty text, so an object without a name equals one whose name is
        // "".
        final String lhsName = lhs.optString(StringDecryptor.decryptString("33c520fc96a73fc9500406c5b45aeeb6"), "");
        final String rhsName = rhs.optString(StringDecryptor.decryptString("33c520fc96a73fc9500406c5b45aeeb6"), "");
        if (lhsName.equals(rhsName)) {
            return true;
        }
        return false;
    }

    private static boolean sameEntries(JSONObject lhs, JSONObject rhs) {
        JSONArray lhsEntries = lhs.optJSONArray(StringDecryptor.decryptString("040d35526767fae9cad42d5555595a9a"));
        JSONArray rhsEntries = rhs.optJSONArray(StringDecryptor.decryptString("040d35526767fae9cad42d5555595a9a"));

        if (lhsEntries == null && rhsEntries == null) {
            return true;
        }
        // After this check both arrays are non-null, because the both-null case has already
        // returned.
        if (!sameLength(lhsEntries, rhsEntries)) {
            return false;
        }

        for (int i = 0; i < lhsEntries.length(); i++) {
            JSONObject lhsEntry = lhsEntries.optJSONObject(i);
            JSONObject rhsEntry = rhsEntries.optJSONObject(i);
            // Entries are compared pairwise by index through dispatch 272. A non-object element
            // reaches it as null, and a null result fails the unboxing with NullPointerException.
            if (!(boolean) CallDispatcher.dispatch(272, null,
                    new Object[]{lhsEntry, rhsEntry})) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameStrings(JSONObject lhs, JSONObject rhs) {
        final JSONArray lhsStrings = lhs.optJSONArray(StringDecryptor.decryptString("760142dce1031af4c12b31f75cce4d5561c99060ef39201aefa9b399d82a5cb4"));
        final JSONArray rhsStrings = rhs.optJSONArray(StringDecryptor.decryptString("760142dce1031af4c12b31f75cce4d5561c99060ef39201aefa9b399d82a5cb4"));

        if (lhsStrings == null && rhsStrings == null) {
            return true;
        }
        if (!sameLength(lhsStrings, rhsStrings)) {
            return false;
        }

        // Order matters, so ["a", "b"] and ["b", "a"] differ. A missing element reads as empty
        // text.
        for (int i = 0; i < lhsStrings.length(); i++) {
            String lhsString = lhsStrings.optString(i, "");
            String rhsString = rhsStrings.optString(i, "");
            if (!lhsString.equals(rhsString)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameLength(JSONArray lhs, JSONArray rhs) {
        // Two nulls pass. The callers return before reaching this case, so a true result there
        // means both arrays exist.
        if (lhs == null && rhs == null) {
            return true;
        }
        if (lhs == null || rhs == null) {
            return false;
        }
        if (lhs.length() != rhs.length()) {
            return false;
        }
        return true;
    }
}
