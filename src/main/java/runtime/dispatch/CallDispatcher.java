package runtime.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

import java.util.Objects;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Regex;

import app.ads.request.PageLoader;
import app.device.snapshot.DeviceInfo;
import app.device.snapshot.DisplaySnapshot;
import app.device.snapshot.ErrorLog;
import app.device.snapshot.Preconditions;
import app.session.AdSessionConfig;
import app.session.AnimationConfig;
import app.session.DeviceVariant;
import app.session.UrlResource;
import app.session.VendorInfo;
import app.session.ViewabilitySession;
import app.session.core.core.core.core.VolumeCallback;
import app.session.core.core.core.registry.SessionRegistry;
import app.webbridge.AdEvents;
import app.webbridge.ScreenStateMonitor;
import app.webbridge.Settings2;
import app.webbridge.Tracker;
import app.webview.bridge.LicenseChecker;
import app.webview.bridge.service.Settings;

/**
 * The one entry through which the library calls its own methods: each id names a method, r is the
 * receiver and a the arguments. Returns the method's result, or null for a void method.
 */
public final class CallDispatcher {

    private CallDispatcher() {
    }

    /**
     * Arguments are cast to each target's signature: a wrong type throws ClassCastException, and a
     * short array throws ArrayIndexOutOfBoundsException. Ids that share a case behave alike. Void
     * targets return null, so a null result alone doesn't tell void from a null value.
     */
    public static Object dispatch(int id, Object r, Object[] a) {
        switch (id) {
            case 125:
                // The Integer arguments are unboxed, so a null one throws NullPointerException;
                // the float result comes back boxed.
                return ((VolumeCallback) r).getLevel((Integer) a[0], (Integer) a[1]);
            case 126: case 135: case 171: case 172: case 173: case 178: case 179: case 184: case 199: case 210:
                Preconditions.checkNotNull(a[0], (String) a[1]);
                return null;
            case 181: case 182: case 183: case 185: case 211: case 253:
                Preconditions.checkNotEmpty((String) a[0], (String) a[1]);
                return null;
            case 180:
                Preconditions.checkMaxLength((String) a[0], (Integer) a[1], (String) a[2]);
                return null;
            case 174:
                Preconditions.checkNotDefaultVariant((DeviceVariant) a[0]);
                return null;
            case 170:
                Preconditions.checkEnabled();
                return null;
            case 127: case 131:
                Preconditions.prepare((ViewabilitySession) a[0]);
                return null;
            case 128:
                Preconditions.assertNoPrimaryFailure((ViewabilitySession) a[0]);
                return null;
            case 130: case 138: case 276:
                Preconditions.checkNotClosed((ViewabilitySession) a[0]);
                return null;
            case 136:
                Preconditions.checkValid((ViewabilitySession) a[0]);
                return null;
            case 137:
                Preconditions.checkNotLocked((ViewabilitySession) a[0]);
                return null;
            case 139:
                Preconditions.assertNoSecondaryFailure((ViewabilitySession) a[0]);
                return null;
            case 141: case 143: case 149: case 156: case 158: case 160: case 162: case 164: case 166: case 168:
                Preconditions.checkReady((ViewabilitySession) a[0]);
                return null;
            case 273:
                return LicenseChecker.getInstance().isInitialized();
            case 274: case 132: case 134:
                return ((ViewabilitySession) r).isStarted();
            case 275:
                return ((ViewabilitySession) r).isDetached();
            case 279:
                return ((ViewabilitySession) r).isActive();
            case 280:
                return ((ViewabilitySession) r).isEventsEnabled();
            case 281:
                return ((ViewabilitySession) r).isSessionEnabled();
            case 133:
                ((ViewabilitySession) r).start();
                return null;
            case 194: case 200:
                return ((ViewabilitySession) r).getAdView();
            case 202:
                ((ViewabilitySession) r).clearObstructions();
                return null;
            case 288:
                return ((ViewabilitySession) r).getSessionId();
            case 129: case 140: case 142: case 148: case 155: case 157: case 159: case 161: case 163: case 165:
            case 167: case 169: case 201: case 203: case 206: case 207: case 229: case 277: case 278:
                return ((ViewabilitySession) r).getImpressionTracker();
            case 208:
                return ((AnimationConfig) r).isToHidden();
            case 209:
                return ((AnimationConfig) r).isFromHidden();
            case 286:
                return ((AnimationConfig) r).toJson();
            case 186: case 290:
                return ((AdSessionConfig) r).getOwner();
            case 187:
                return ((AdSessionConfig) r).getWebView();
            case 188: case 310:
                return ((AdSessionConfig) r).getVerificationList();
            case 189: case 307: case 308:
                return ((AdSessionConfig) r).getCustomReferenceData();
            case 295: case 298:
                return ((AdSessionConfig) r).getVendor();
            case 296:
                return ((VendorInfo) r).getVendorName();
            case 299:
                return ((VendorInfo) r).getVendorVersion();
            case 311:
                return ((UrlResource) r).getName();
            case 312:
                // URL.toString returns toExternalForm, the same form that JsSessionDriver injects.
                return ((UrlResource) r).getUrl().toString();
            case 190: case 192: case 195: case 204: case 227:
                // The singleton getters return the shared instance, which later cases take back as
                // r.
                return SessionRegistry.getInstance();
            case 191:
                ((SessionRegistry) r).add((ViewabilitySession) a[0]);
                return null;
            case 193:
                return ((SessionRegistry) r).getSessions();
            case 196:
                ((SessionRegistry) r).activate((ViewabilitySession) a[0]);
                return null;
            case 205:
                ((SessionRegistry) r).remove((ViewabilitySession) a[0]);
                return null;
            case 228:
                return ((SessionRegistry) r).getActiveSessions();
            case 145: case 152: case 197:
                return Settings2.getInstance();
            case 146: case 153: case 198:
                return ((Settings2) r).getScale();
            case 212:
                return Settings.getInstance();
            case 213:
                ((Settings) r).init((Context) a[0]);
                return null;
            case 214:
                return ScreenStateMonitor.getInstance();
            case 215:
                ((ScreenStateMonitor) r).init((Context) a[0]);
                return null;
            case 216:
                DisplaySnapshot.initFromContext((Context) a[0]);
                return null;
            case 217: case 303:
                return Tracker.getInstance();
            case 218:
                ((Tracker) r).init((Context) a[0]);
                return null;
            case 304:
                return ((Tracker) r).getContext();
            case 226:
                return ((ScreenStateMonitor) r).isScreenOn();
            case 144: case 147: case 150: case 151: case 154: case 175: case 176: case 177: case 263: case 265:
            case 267: case 289: case 291: case 293: case 294: case 297: case 300: case 301: case 302: case 305:
            case 306: case 309: case 313:
                DisplaySnapshot.putField((JSONObject) a[0], (String) a[1], a[2]);
                return null;
            case 262:
                return DeviceInfo.getDeviceName();
            case 264:
                return DeviceInfo.getSdkVersion();
            case 266:
                return DeviceInfo.getPlatformName();
            case 292:
                return DeviceInfo.buildDeviceJson();
            case 230:
                ErrorLog.debug((String) a[0]);
                return null;
            case 268: case 269: case 270: case 271:
                // a[1] is cast to Exception, so any other Throwable fails the cast.
                ErrorLog.logError((String) a[0], (Exception) a[1]);
                return null;
            case 272:
                return DisplaySnapshot.sameSnapshot((JSONObject) a[0], (JSONObject) a[1]);
            case 283: case 285: case 314: case 316: case 318: case 320: case 322: case 324: case 326: case 328:
                return AdEvents.getInstance();
            case 231:
                return ((AdEvents) r).loadUrl((WebView) a[0], (String) a[1]);
            case 284:
                ((AdEvents) r).invokeFloat((WebView) a[0], (Float) a[1]);
                return null;
            case 287:
                ((AdEvents) r).invokeWithData((WebView) a[0], (JSONObject) a[1]);
                return null;
            case 315:
                ((AdEvents) r).invokeWithTwoJson((WebView) a[0], (String) a[1], (JSONObject) a[2], (JSONObject) a[3]);
                return null;
            case 317: case 321:
                ((AdEvents) r).invokeWithJson((WebView) a[0], (String) a[1], (JSONObject) a[2]);
                return null;
            case 323:
                ((AdEvents) r).sendState((WebView) a[0], (String) a[1]);
                return null;
            case 319: case 325:
                ((AdEvents) r).sendMessage((WebView) a[0], (String) a[1]);
                return null;
            case 327:
                ((AdEvents) r).invoke((WebView) a[0]);
                return null;
            case 329:
                ((AdEvents) r).dispatchEvent((WebView) a[0]);
                return null;
            case 330:
                // This gives milliseconds with a fraction, from the monotonic clock: 2_500_000 ns
                // gives 2.5. Only differences between readings mean anything.
                return System.nanoTime() / 1_000_000.0;
            case 734: case 735: case 736: case 737: case 738: case 739: case 740: case 741: case 742: case 743:
            case 744: case 745: case 746: case 747: case 748: case 749: case 750: case 751: case 752: case 753:
            case 754: case 770: case 771: case 835: case 836: case 837: case 838: case 839: case 840: case 841:
            case 891: case 892: case 893:
                // This is null-safe: two nulls are equal, while a null and a non-null value are
                // not.
                return Objects.equals(a[0], a[1]);
            case 755: case 768: case 769: case 828: case 829: case 830: case 831: case 832: case 833: case 834:
            case 890: case 904: case 905:
                // a[1] is the parameter's name, used in the error message.
                Intrinsics.checkParameterIsNotNull(a[0], (String) a[1]);
                return null;
            case 900: case 906:
                // a[1] is the expression's text, used in the error message.
                Intrinsics.checkExpressionValueIsNotNull(a[0], (String) a[1]);
                return null;
            case 888:
                return PageLoader.access$getUrlRegex$cp();
            case 889:
                // This matches anywhere in the text, not only the whole of it.
                return ((Regex) r).containsMatchIn((CharSequence) a[0]);
            case 894: case 895: case 896:
                return PageLoader.access$getQueue((PageLoader) a[0]);
            case 899:
                return PageLoader.access$getContext((PageLoader) a[0]);
            case 901:
                return PageLoader.access$getTAG$cp();
            case 902: case 903:
                return Reflection.getOrCreateKotlinClass((Class) a[0]);
            case 907: case 908:
                return ((PageLoader.PageResult) r).getRedirect();
            case 910:
                return ((PageLoader.PageResult) r).getCookies();
            case 911:
                return ((PageLoader.PageResult) r).getCode();
            case 913:
                return ((PageLoader.PageResult) r).getTime();
            case 914:
                return ((PageLoader.PageResult) r).getUrl();
            case 909:
                // This always throws, with no message.
                throw new NullPointerException();
            case 912:
                // WebView calls must come from the thread that owns the WebView, normally the main
                // thread.
                return capture((WebView) a[0]);
            default:
                // An id with no case is a caller error and is never silently ignored.
                throw new IllegalArgumentException("Unknown call id: " + id);
        }
    }

    /**
     * Lays the view out at the display's size and draws it into a new bitmap.
     */
    private static Bitmap capture(WebView webView) {
        // Sizes come from the display, not from the view's current bounds, so an unattached
        // WebView still draws at full size.
        DisplayMetrics metrics = webView.getResources().getDisplayMetrics();
        webView.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        // Layout must follow measure; without it the view keeps zero size and draws nothing.
        webView.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        // ARGB_8888 takes 4 bytes per pixel, so 1080 x 2340 comes to about 10 MB per capture.
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        // The caller owns the bitmap, and nothing here recycles it.
        webView.draw(new Canvas(bitmap));
        return bitmap;
    }
}
