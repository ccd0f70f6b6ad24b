/*
 * Stores a name, URL and MIME type in final fields, reachable only through create, which passes
 * each argument with its own message to the call dispatcher before building the instance. The
 * three getters return the stored fields unchanged.
 */
package app.session;

import java.net.URL;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public final class UrlResource {

    private final String name;
    private final URL url;
    private final String mimeType;
    private String cachedName;
    private String previousName;
    private String pendingName;
    private URL cachedUrl;
    private String cachedMimeType;
    private String previousMimeType;

    private UrlResource(String name, URL url, String mimeType) {
        this.name = name;
        this.url = url;
        this.mimeType = mimeType;
    }

    public static UrlResource create(String name, URL url, String mimeType) {
        // each argument is handed with its message to the call dispatcher
        CallDispatcher.dispatch(183, null, new Object[] {name, StringDecryptor.decryptString("da2775800d75a8b4665f7ea2107665effbdd4ccf6792e744d7eef08f59343e3a")});
        CallDispatcher.dispatch(184, null, new Object[] {url, StringDecryptor.decryptString("faad941f3580671c4b70df91f4ed0b9d226f3a93b3fb0e09b26cc3d0e92d2069")});
        CallDispatcher.dispatch(185, null, new Object[] {mimeType, StringDecryptor.decryptString("c6b27dd466c15787907f1ccc2f0108f5590dadec3113542afd9c3611668ee403c12c289a5038a6cd50caf809e6a01726")});
        // The constructor runs only after all three dispatch calls return, so an exception from
        // any of them means no instance is created.
        return new UrlResource(name, url, mimeType);

    }

    public String getName() {
        return this.name;
    }

    public URL getUrl() {
        return this.url;
    }

    public String getMimeType() {
        return this.mimeType;
    }
}
