/*
 * An immutable pair of vendor name and version. create passes each value, with its own decrypted
 * message, to a dispatched call and then builds the object through the private constructor; the
 * getters return the stored strings unchanged.
 */
package app.session;

import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public class VendorInfo {


    /**
     * Both fields are final and set only through create, so an instance never changes.
     */
    private final String vendorName;

    private final String vendorVersion;

    private VendorInfo(String vendorName, String vendorVersion) {
        this.vendorName = vendorName;
        this.vendorVersion = vendorVersion;
    }

    public static VendorInfo create(String vendorName, String vendorVersion) {
        CallDispatcher.dispatch(181, null, new Object[]{vendorName, StringDecryptor.decryptString("ff4e4772ffdae886cff8b868f88b413d7c29c69b428d56284fcf03412b391b67")});
        CallDispatcher.dispatch(182, null, new Object[]{vendorVersion, StringDecryptor.decryptString("ff02d6d3e1b8e23720294ffebef3397c1bce2fde338710e3bb4ee912f99bceb4")});
        return new VendorInfo(vendorName, vendorVersion);
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorVersion() {
        return vendorVersion;
    }
}
