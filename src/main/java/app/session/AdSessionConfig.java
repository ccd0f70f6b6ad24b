/*
 * Holds the settings an ad session is built from: a vendor, either a WebView or a list of
 * verification scripts with reference data, and optional custom data. The two static factories are
 * the only way to build one. Each runs its checks and then calls the private constructor, which
 * fixes every value as final. The owner comes from whether a script list was passed: forWebView
 * always passes null and so yields NATIVE, while forNative hands its list straight through, so any
 * non-null list yields JAVASCRIPT. The getters expose the values, with the script list only as a
 * read-only view.
 */
package app.session;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.device.snapshot.Preconditions;
import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public final class AdSessionConfig {
    private final VendorInfo vendor;
    private final String serviceData;
    private final String customParams;
    private final Option owner;
    private final WebView view;
    /**
     * Owned by this object and filled once in the constructor; it holds a copy of the caller's
     * scripts.
     */
    private final List verificationList;
    private VendorInfo vendorInfo;
    private String customData;
    private String customReferenceData;
    private List<UrlResource> verificationScripts;
    private Option ownerA;
    private Option ownerB;
    private Option ownerC;
    private WebView webViewA;
    private WebView webViewB;

    private AdSessionConfig(VendorInfo vendor, WebView webView, String customReferenceData, List<UrlResource> verificationScripts, String customData) {
        // The list is created before the null test, so it is never null; with no scripts it stays
        // empty and getVerificationList returns an empty view.
        verificationList = new ArrayList();
        this.vendor = vendor;
        this.view = webView;
        this.serviceData = customReferenceData;
        // The owner depends only on whether a list was passed, not on what it holds, so an empty
        // list still gives JAVASCRIPT.
        if (verificationScripts != null) {
            // addAll copies the elements, so later changes to the caller's list don't reach this
            // config.
            this.verificationList.addAll(verificationScripts);
            owner = Option.JAVASCRIPT;
        } else {
            owner = Option.NATIVE;
        }
        this.customParams = customData;
    }

    public static AdSessionConfig forWebView(VendorInfo vendor, WebView webView, String customData) {
        // Before anything is built, each argument is passed with its own decrypted message to a
        // dispatched call; these first two calls take the vendor and the WebView.
        CallDispatcher.dispatch(178, null, new Object[]{vendor, StringDecryptor.decryptString("d71f1c3c0293d7f0f588cdc6eb8abb16")});
        CallDispatcher.dispatch(179, null, new Object[]{webView, StringDecryptor.decryptString("67e6d9642cec0b95951e8015df030336")});
        // Custom data is optional and goes to the dispatched call, together with the limit 256,
        // only when present.
        if (customData != null) {
            CallDispatcher.dispatch(180, null, new Object[]{customData, 256, StringDecryptor.decryptString("caf536596df279b593f9a02633b8e59ed874875f6a7ae1a386772870cab6c3081f679e8f5eec06e6a319059729936756f8b7e6f9b11548e15f530646e0e71c26")});
        }
        // Passing null for both the reference data and the script list makes the constructor pick
        // NATIVE and leave the list empty.
        return new AdSessionConfig(vendor, webView, null, null, customData);
    }

    public static AdSessionConfig forNative(VendorInfo vendor, String customReferenceData, List<UrlResource> verificationScripts, String customData) {
        // The vendor, the reference data and the script list each go through checkNotNull, with
        // their own message, before construction.
        Preconditions.checkNotNull(vendor, StringDecryptor.decryptString("d71f1c3c0293d7f0f588cdc6eb8abb16"));
        Preconditions.checkNotNull(customReferenceData, StringDecryptor.decryptString("6de5a26679acb2d3372bcf983e3d12f1f15bb5d79411bdd1a18a93e3253a2754"));
        Preconditions.checkNotNull(verificationScripts, StringDecryptor.decryptString("9af89bb39f1f89be5ea3747d3e3e510f5b6dd4983e8535c121f398262175f327226f3a93b3fb0e09b26cc3d0e92d2069"));
        if (customData != null) {
            // A null custom data skips the length check; otherwise it is checked against a maximum
            // of 256.
            Preconditions.checkMaxLength(customData, 256, StringDecryptor.decryptString("caf536596df279b593f9a02633b8e59ed874875f6a7ae1a386772870cab6c3081f679e8f5eec06e6a319059729936756f8b7e6f9b11548e15f530646e0e71c26"));
        }
        // The WebView is null here, and the non-null script list makes the owner JAVASCRIPT.
        return new AdSessionConfig(vendor, null, customReferenceData, verificationScripts, customData);
    }

    public VendorInfo getVendor() {
        return vendor;
    }

    public List<UrlResource> getVerificationList() {
        // A new read-only wrapper is made on each call, so callers can't add or remove scripts,
        // but the wrapper still reflects the backing list.
        return Collections.unmodifiableList(verificationList);
    }

    public WebView getWebView() {
        return view;
    }

    public String getCustomData() {
        return customParams;
    }

    public String getCustomReferenceData() {
        return serviceData;
    }

    public Option getOwner() {
        return owner;
    }
}
