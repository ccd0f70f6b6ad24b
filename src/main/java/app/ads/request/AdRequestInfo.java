/*
 * Holds twenty-one string values, from latitude through publisherId, in a value object whose
 * constructor rejects null for each of them and stores them in one fixed order. That order is
 * shared by the constructor, copy, copyWithDefaults, the component1 to component21 accessors,
 * equals, hashCode and toString, so adding or moving a value means updating all of them together.
 * copyWithDefaults picks each value either from an existing instance or from its own arguments
 * using a bit mask, then hands the result to copy, which builds a new instance. Of the twenty-one
 * values only publisherId can change after construction, through setPublisherId, and that change
 * also changes what equals and hashCode see.
 */
package app.ads.request;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Instances in this code come only from the public constructor, called directly or through copy,
 * so every creation supplies all twenty-one values at once.
 */
public final class AdRequestInfo {
    // Unused fields, kept as declared.
    @Nullable
    private String osVerOverride;
    private String deviceModelOverride;
    @Nullable
    private String deviceModelCache;
    private String advertisingIdOverride;
    private String advertisingIdCache;
    private String advertisingIdFallback;
    @Nullable
    private String advertisingIdBackup;
    @Nullable
    private String latitudeOverride;
    private String latitudeCache;
    private String latitudeFallback;
    @Nullable
    private String packageNameOverride;
    @Nullable
    private String osIdOverride;
    private String locationAreaCodeOverride;
    @Nullable
    private String locationAreaCodeCache;
    private String deviceTypeOverride;
    private String deviceTypeCache;
    @Nullable
    private String deviceTypeFallback;
    private String ispOverride;
    private String ispCache;
    @Nullable
    private String ispFallback;
    private String publisherIdOverride;
    private String publisherIdCache;
    private String publisherIdFallback;
    @Nullable
    private String publisherIdBackup;
    @Nullable
    private String ispNameOverride;
    private String cellIdOverride;
    @Nullable
    private String cellIdCache;
    private String cellIdFallback;
    @Nullable
    private String networkTypeOverride;
    private String sdkVersionOverride;
    @Nullable
    private String sdkVersionCache;
    private String sdkVersionFallback;
    @Nullable
    private String networkOperNameOverride;
    private String longitudeOverride;
    private String longitudeCache;
    private String longitudeFallback;
    @Nullable
    private String longitudeBackup;
    @Nullable
    private String deviceVersionOverride;
    private String deviceVersionCache;
    private String deviceVersionFallback;
    private String deviceVersionBackup;
    private String deviceManufacturerOverride;
    @Nullable
    private String deviceManufacturerCache;
    private String deviceManufacturerFallback;
    private String signalLevelOverride;
    @Nullable
    private String signalLevelCache;
    private String userAgentOverride;
    @Nullable
    private String userAgentCache;
    @Nullable
    private String localeOverride;
    private String localeCache;
    /**
     * The final fields below hold the constructor's arguments as given; their declaration order
     * matches the constructor parameters and the componentN numbering, so latitude is component1
     * and sdkVersion is component20.
     */
    private final String latitude;
    private final String longitude;
    private final String userAgent;
    private final String locale;
    private final String advertisingId;
    private final String osId;
    private final String osVer;
    private final String deviceModel;
    private final String deviceManufacturer;
    private final String deviceVersion;
    private final String packageName;
    private final String networkOperName;
    private final String isp;
    private final String ispName;
    private final String cellId;
    private final String locationAreaCode;
    private final String networkType;
    private final String signalLevel;
    private final String deviceType;
    private final String sdkVersion;
    /**
     * Left non-final so setPublisherId can replace it; because equals and hashCode both read it,
     * changing it on an instance already stored as a hash key or set element leaves that entry
     * filed under its old hash.
     */
    private String publisherId;

    /**
     * Every parameter is annotated nullable, yet each is passed to a non-null check before
     * anything is assigned, so a null for any of them throws and no instance is produced.
     */
    public AdRequestInfo(@Nullable String latitude, @Nullable String longitude,
            @Nullable String userAgent, @Nullable String locale,
            @Nullable String advertisingId, @Nullable String osId,
            @Nullable String osVer, @Nullable String deviceModel,
            @Nullable String deviceManufacturer, @Nullable String deviceVersion,
            @Nullable String packageName, @Nullable String networkOperName,
            @Nullable String isp, @Nullable String ispName,
            @Nullable String cellId, @Nullable String locationAreaCode,
            @Nullable String networkType, @Nullable String signalLevel,
            @Nullable String deviceType, @Nullable String sdkVersion,
            @Nullable String publisherId) {
        // Checks run in parameter order, so when several arguments are null the exception comes
        // from the first one in that order; the second argument of each check is produced by a
        // decryptString call that runs on every construction, twenty-one calls in all, even when
        // no argument is null.
        Intrinsics.checkParameterIsNotNull(latitude, StringDecryptor.decryptString("366d16589417bdae1b69e8ea2e725d57"));
        Intrinsics.checkParameterIsNotNull(longitude, StringDecryptor.decryptString("cd4c1cf31fb7c83cbe3d95cbf2dcce06"));
        Intrinsics.checkParameterIsNotNull(userAgent, StringDecryptor.decryptString("6ddec16cdb9356e117ae6fb284f8d291"));
        Intrinsics.checkParameterIsNotNull(locale, StringDecryptor.decryptString("2d4d6836a97673897fef9a6f405664a5"));
        Intrinsics.checkParameterIsNotNull(advertisingId, StringDecryptor.decryptString("6d1db8f85e5a71bcef4cc707f5f1ac7c"));
        Intrinsics.checkParameterIsNotNull(osId, StringDecryptor.decryptString("4080329cc0a3a55e984a70d043e6bd2a"));
        Intrinsics.checkParameterIsNotNull(osVer, StringDecryptor.decryptString("d945ed9d853539ada47463da9ae6e711"));
        Intrinsics.checkParameterIsNotNull(deviceModel, StringDecryptor.decryptString("14ef927d03f3d08d51fdc7c1aae6a04b"));
        Intrinsics.checkParameterIsNotNull(deviceManufacturer,
                StringDecryptor.decryptString("0ced688b27366124fa35e8062ff9aca0e1564b691bba731a6782a2163ca439c3"));
        Intrinsics.checkParameterIsNotNull(deviceVersion, StringDecryptor.decryptString("b76994a8b27521a35f8ab2342f4b8206"));
        Intrinsics.checkParameterIsNotNull(packageName, StringDecryptor.decryptString("612c268b97f5f9a1bdd35b4fb3928a1d"));
        Intrinsics.checkParameterIsNotNull(networkOperName, StringDecryptor.decryptString("da192cefcf6820f0b8e33fa236b8fc90"));
        Intrinsics.checkParameterIsNotNull(isp, StringDecryptor.decryptString("0a3830b321270f9ddc06896487f72080"));
        Intrinsics.checkParameterIsNotNull(ispName, StringDecryptor.decryptString("f114313767fc88397ba29aa3725f807e"));
        Intrinsics.checkParameterIsNotNull(cellId, StringDecryptor.decryptString("1972e6f60123e4ffda1b0f14d708de64"));
        Intrinsics.checkParameterIsNotNull(locationAreaCode,
                StringDecryptor.decryptString("a1ada744314c3b2755a07753aef2f45770985d33cb40a58dea16f34018196d44"));
        Intrinsics.checkParameterIsNotNull(networkType, StringDecryptor.decryptString("7c3d9826f61c7acc8d9894970ceeecbb"));
        Intrinsics.checkParameterIsNotNull(signalLevel, StringDecryptor.decryptString("a99361060806c5d6f960c5f2dc60b3a5"));
        Intrinsics.checkParameterIsNotNull(deviceType, StringDecryptor.decryptString("de380583f45c023daab20611cd685629"));
        Intrinsics.checkParameterIsNotNull(sdkVersion, StringDecryptor.decryptString("4d021aacd239c4d7b33865634eac386c"));
        Intrinsics.checkParameterIsNotNull(publisherId, StringDecryptor.decryptString("ed963cb429a72e539ef15fc079593f87"));
        // Assignment stores the references only; no trimming, defaulting or validation of contents
        // happens here, so empty strings are kept as given.
        this.latitude = latitude;
        this.longitude = longitude;
        this.userAgent = userAgent;
        this.locale = locale;
        this.advertisingId = advertisingId;
        this.osId = osId;
        this.osVer = osVer;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceVersion = deviceVersion;
        this.packageName = packageName;
        this.networkOperName = networkOperName;
        this.isp = isp;
        this.ispName = ispName;
        this.cellId = cellId;
        this.locationAreaCode = locationAreaCode;
        this.networkType = networkType;
        this.signalLevel = signalLevel;
        this.deviceType = deviceType;
        this.sdkVersion = sdkVersion;
        this.publisherId = publisherId;
    }

    // Each set bit in mask takes that value from source instead of the argument.
    @Nullable
    public static AdRequestInfo copyWithDefaults(AdRequestInfo source, String latitude, String longitude,
            String userAgent, String locale, String advertisingId, String osId, String osVer, String deviceModel,
            String deviceManufacturer, String deviceVersion, String packageName, String networkOperName, String isp,
            String ispName, String cellId, String locationAreaCode, String networkType, String signalLevel,
            String deviceType, String sdkVersion, String publisherId, int mask, Object marker) {
        // Bit n of mask selects the n-th value in constructor order from source: bit 0 (1) is
        // latitude, bit 4 (0x10) is advertisingId, bit 20 (0x100000) is publisherId. For example
        // mask 0x3 keeps source's latitude and longitude and takes the other nineteen from the
        // arguments, while mask 0x1FFFFF takes every value from source; bits above 0x100000 are
        // not tested.
        String newLatitude = (mask & 1) != 0 ? source.latitude : latitude;
        String newLongitude = (mask & 2) != 0 ? source.longitude : longitude;
        String newUserAgent = (mask & 4) != 0 ? source.userAgent : userAgent;
        String newLocale = (mask & 8) != 0 ? source.locale : locale;
        String newAdvertisingId = (mask & 0x10) != 0 ? source.advertisingId : advertisingId;
        String newOsId = (mask & 0x20) != 0 ? source.osId : osId;
        String newOsVer = (mask & 0x40) != 0 ? source.osVer : osVer;
        String newDeviceModel = (mask & 0x80) != 0 ? source.deviceModel : deviceModel;
        String newDeviceManufacturer = (mask & 0x100) != 0 ? source.deviceManufacturer : deviceManufacturer;
        String newDeviceVersion = (mask & 0x200) != 0 ? source.deviceVersion : deviceVersion;
        String newPackageName = (mask & 0x400) != 0 ? source.packageName : packageName;
        String newNetworkOperName = (mask & 0x800) != 0 ? source.networkOperName : networkOperName;
        String newIsp = (mask & 0x1000) != 0 ? source.isp : isp;
        String newIspName = (mask & 0x2000) != 0 ? source.ispName : ispName;
        String newCellId = (mask & 0x4000) != 0 ? source.cellId : cellId;
        String newLocationAreaCode = (mask & 0x8000) != 0 ? source.locationAreaCode : locationAreaCode;
        // Masks above 0xFFFF reach the last five values, networkType through publisherId, so
        // selecting across the full range needs twenty-one bits of the int.
        String newNetworkType = (mask & 0x10000) != 0 ? source.networkType : networkType;
        String newSignalLevel = (mask & 0x20000) != 0 ? source.signalLevel : signalLevel;
        String newDeviceType = (mask & 0x40000) != 0 ? source.deviceType : deviceType;
        String newSdkVersion = (mask & 0x80000) != 0 ? source.sdkVersion : sdkVersion;
        // publisherId is read from source at call time, so a value set earlier through
        // setPublisherId is what gets carried over.
        String newPublisherId = (mask & 0x100000) != 0 ? source.publisherId : publisherId;
        // source is dereferenced here whatever the mask, so it must be non-null even when mask is
        // 0; copy then applies the same non-null checks, so an unselected argument left null makes
        // the whole call throw.
        return source.copy(newLatitude, newLongitude, newUserAgent, newLocale, newAdvertisingId, newOsId, newOsVer,
                newDeviceModel, newDeviceManufacturer, newDeviceVersion, newPackageName, newNetworkOperName, newIsp,
                newIspName, newCellId, newLocationAreaCode, newNetworkType, newSignalLevel, newDeviceType,
                newSdkVersion, newPublisherId);
    }

    /**
     * The component accessors are numbered by constructor position, not by their declaration order
     * in this class; component1 is the first parameter, latitude.
     */
    @Nullable
    public final String component1() {
        return this.latitude;
    }

    /**
     * component10 returns deviceVersion, the tenth constructor parameter; because the numbers sort
     * as text here, component10 through component19 are declared before component2.
     */
    @Nullable
    public final String component10() {
        return this.deviceVersion;
    }

    @Nullable
    public final String component11() {
        return this.packageName;
    }

    @Nullable
    public final String component12() {
        return this.networkOperName;
    }

    @Nullable
    public final String component13() {
        return this.isp;
    }

    @Nullable
    public final String component14() {
        return this.ispName;
    }

    @Nullable
    public final String component15() {
        return this.cellId;
    }

    @Nullable
    public final String component16() {
        return this.locationAreaCode;
    }

    @Nullable
    public final String component17() {
        return this.networkType;
    }

    @Nullable
    public final String component18() {
        return this.signalLevel;
    }

    @Nullable
    public final String component19() {
        return this.deviceType;
    }

    @Nullable
    public final String component2() {
        return this.longitude;
    }

    @Nullable
    public final String component20() {
        return this.sdkVersion;
    }

    /**
     * Returns the current publisherId, which may differ from the constructor argument after
     * setPublisherId.
     */
    @Nullable
    public final String component21() {
        return this.publisherId;
    }

    @Nullable
    public final String component3() {
        return this.userAgent;
    }

    @Nullable
    public final String component4() {
        return this.locale;
    }

    @Nullable
    public final String component5() {
        return this.advertisingId;
    }

    @Nullable
    public final String component6() {
        return this.osId;
    }

    @Nullable
    public final String component7() {
        return this.osVer;
    }

    @Nullable
    public final String component8() {
        return this.deviceModel;
    }

    @Nullable
    public final String component9() {
        return this.deviceManufacturer;
    }

    /**
     * Builds a new instance from the given values alone; the receiver's fields are not read, so a
     * caller wanting to keep current values must pass them in, which is what copyWithDefaults
     * arranges through its mask.
     */
    @Nullable
    public final AdRequestInfo copy(@Nullable String latitude, @Nullable String longitude,
            @Nullable String userAgent, @Nullable String locale,
            @Nullable String advertisingId, @Nullable String osId,
            @Nullable String osVer, @Nullable String deviceModel,
            @Nullable String deviceManufacturer, @Nullable String deviceVersion,
            @Nullable String packageName, @Nullable String networkOperName,
            @Nullable String isp, @Nullable String ispName,
            @Nullable String cellId, @Nullable String locationAreaCode,
            @Nullable String networkType, @Nullable String signalLevel,
            @Nullable String deviceType, @Nullable String sdkVersion,
            @Nullable String publisherId) {
        // The constructor repeats these checks, so each argument is checked twice and a null still
        // throws before construction starts.
        Intrinsics.checkParameterIsNotNull(latitude, StringDecryptor.decryptString("366d16589417bdae1b69e8ea2e725d57"));
        Intrinsics.checkParameterIsNotNull(longitude, StringDecryptor.decryptString("cd4c1cf31fb7c83cbe3d95cbf2dcce06"));
        Intrinsics.checkParameterIsNotNull(userAgent, StringDecryptor.decryptString("6ddec16cdb9356e117ae6fb284f8d291"));
        Intrinsics.checkParameterIsNotNull(locale, StringDecryptor.decryptString("2d4d6836a97673897fef9a6f405664a5"));
        Intrinsics.checkParameterIsNotNull(advertisingId, StringDecryptor.decryptString("6d1db8f85e5a71bcef4cc707f5f1ac7c"));
        Intrinsics.checkParameterIsNotNull(osId, StringDecryptor.decryptString("4080329cc0a3a55e984a70d043e6bd2a"));
        Intrinsics.checkParameterIsNotNull(osVer, StringDecryptor.decryptString("d945ed9d853539ada47463da9ae6e711"));
        Intrinsics.checkParameterIsNotNull(deviceModel, StringDecryptor.decryptString("14ef927d03f3d08d51fdc7c1aae6a04b"));
        Intrinsics.checkParameterIsNotNull(deviceManufacturer,
                StringDecryptor.decryptString("0ced688b27366124fa35e8062ff9aca0e1564b691bba731a6782a2163ca439c3"));
        Intrinsics.checkParameterIsNotNull(deviceVersion, StringDecryptor.decryptString("b76994a8b27521a35f8ab2342f4b8206"));
        Intrinsics.checkParameterIsNotNull(packageName, StringDecryptor.decryptString("612c268b97f5f9a1bdd35b4fb3928a1d"));
        Intrinsics.checkParameterIsNotNull(networkOperName, StringDecryptor.decryptString("da192cefcf6820f0b8e33fa236b8fc90"));
        Intrinsics.checkParameterIsNotNull(isp, StringDecryptor.decryptString("0a3830b321270f9ddc06896487f72080"));
        Intrinsics.checkParameterIsNotNull(ispName, StringDecryptor.decryptString("f114313767fc88397ba29aa3725f807e"));
        Intrinsics.checkParameterIsNotNull(cellId, StringDecryptor.decryptString("1972e6f60123e4ffda1b0f14d708de64"));
        Intrinsics.checkParameterIsNotNull(locationAreaCode,
                StringDecryptor.decryptString("a1ada744314c3b2755a07753aef2f45770985d33cb40a58dea16f34018196d44"));
        Intrinsics.checkParameterIsNotNull(networkType, StringDecryptor.decryptString("7c3d9826f61c7acc8d9894970ceeecbb"));
        Intrinsics.checkParameterIsNotNull(signalLevel, StringDecryptor.decryptString("a99361060806c5d6f960c5f2dc60b3a5"));
        Intrinsics.checkParameterIsNotNull(deviceType, StringDecryptor.decryptString("de380583f45c023daab20611cd685629"));
        Intrinsics.checkParameterIsNotNull(sdkVersion, StringDecryptor.decryptString("4d021aacd239c4d7b33865634eac386c"));
        Intrinsics.checkParameterIsNotNull(publisherId, StringDecryptor.decryptString("ed963cb429a72e539ef15fc079593f87"));
        // The new instance shares the String references passed in; since String is immutable, the
        // contents need no copying.
        return new AdRequestInfo(latitude, longitude, userAgent, locale, advertisingId, osId, osVer, deviceModel,
                deviceManufacturer, deviceVersion, packageName, networkOperName, isp, ispName, cellId,
                locationAreaCode, networkType, signalLevel, deviceType, sdkVersion, publisherId);
    }

    // Field comparisons are routed through the call dispatcher.
    @Override
    public boolean equals(Object obj) {
        // The identity test returns true at once for the same reference, skipping all twenty-one
        // field comparisons.
        if (this != obj) {
            // instanceof is false for null and for any other type, so those cases fall through to
            // return false.
            if (obj instanceof AdRequestInfo) {
                AdRequestInfo other = (AdRequestInfo) obj;
                // Each dispatch call receives this instance's field and the other's for the same
                // position, with the numbers 734 through 754 in constructor order; && stops at the
                // first false result, so later fields are not compared. Each result is cast and
                // unboxed to boolean, so a non-Boolean result throws ClassCastException and a null
                // result throws NullPointerException.
                if ((Boolean) CallDispatcher.dispatch(734, null, new Object[]{this.latitude, other.latitude})
                        && (Boolean) CallDispatcher.dispatch(735, null, new Object[]{this.longitude, other.longitude})
                        && (Boolean) CallDispatcher.dispatch(736, null, new Object[]{this.userAgent, other.userAgent})
                        && (Boolean) CallDispatcher.dispatch(737, null, new Object[]{this.locale, other.locale})
                        && (Boolean) CallDispatcher.dispatch(738, null, new Object[]{this.advertisingId, other.advertisingId})
                        && (Boolean) CallDispatcher.dispatch(739, null, new Object[]{this.osId, other.osId})
                        && (Boolean) CallDispatcher.dispatch(740, null, new Object[]{this.osVer, other.osVer})
                        && (Boolean) CallDispatcher.dispatch(741, null, new Object[]{this.deviceModel, other.deviceModel})
                        && (Boolean) CallDispatcher.dispatch(742, null, new Object[]{this.deviceManufacturer, other.deviceManufacturer})
                        && (Boolean) CallDispatcher.dispatch(743, null, new Object[]{this.deviceVersion, other.deviceVersion})
                        && (Boolean) CallDispatcher.dispatch(744, null, new Object[]{this.packageName, other.packageName})
                        && (Boolean) CallDispatcher.dispatch(745, null, new Object[]{this.networkOperName, other.networkOperName})
                        && (Boolean) CallDispatcher.dispatch(746, null, new Object[]{this.isp, other.isp})
                        && (Boolean) CallDispatcher.dispatch(747, null, new Object[]{this.ispName, other.ispName})
                        && (Boolean) CallDispatcher.dispatch(748, null, new Object[]{this.cellId, other.cellId})
                        && (Boolean) CallDispatcher.dispatch(749, null, new Object[]{this.locationAreaCode, other.locationAreaCode})
                        && (Boolean) CallDispatcher.dispatch(750, null, new Object[]{this.networkType, other.networkType})
                        && (Boolean) CallDispatcher.dispatch(751, null, new Object[]{this.signalLevel, other.signalLevel})
                        && (Boolean) CallDispatcher.dispatch(752, null, new Object[]{this.deviceType, other.deviceType})
                        && (Boolean) CallDispatcher.dispatch(753, null, new Object[]{this.sdkVersion, other.sdkVersion})
                        && (Boolean) CallDispatcher.dispatch(754, null, new Object[]{this.publisherId, other.publisherId})) {
                    // Reached only when all twenty-one comparisons returned true.
                    return true;
                }
            }
            // Covers both an argument of another type or null and a first field comparison that
            // returned false.
            return false;
        }
        // Same reference: equal without comparing fields.
        return true;
    }

    /**
     * The named getters return the same fields as the componentN methods; for example
     * getAdvertisingId and component5 both give advertisingId.
     */
    @Nullable
    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    @Nullable
    public final String getCellId() {
        return this.cellId;
    }

    @Nullable
    public final String getDeviceManufacturer() {
        return this.deviceManufacturer;
    }

    @Nullable
    public final String getDeviceModel() {
        return this.deviceModel;
    }

    @Nullable
    public final String getDeviceType() {
        return this.deviceType;
    }

    @Nullable
    public final String getDeviceVersion() {
        return this.deviceVersion;
    }

    @Nullable
    public final String getIsp() {
        return this.isp;
    }

    @Nullable
    public final String getIspName() {
        return this.ispName;
    }

    @Nullable
    public final String getLatitude() {
        return this.latitude;
    }

    @Nullable
    public final String getLocale() {
        return this.locale;
    }

    @Nullable
    public final String getLocationAreaCode() {
        return this.locationAreaCode;
    }

    @Nullable
    public final String getLongitude() {
        return this.longitude;
    }

    @Nullable
    public final String getNetworkOperName() {
        return this.networkOperName;
    }

    @Nullable
    public final String getNetworkType() {
        return this.networkType;
    }

    @Nullable
    public final String getOsId() {
        return this.osId;
    }

    @Nullable
    public final String getOsVer() {
        return this.osVer;
    }

    @Nullable
    public final String getPackageName() {
        return this.packageName;
    }

    /**
     * Reflects any later setPublisherId call, unlike the other getters whose values are fixed at
     * construction.
     */
    @Nullable
    public final String getPublisherId() {
        return this.publisherId;
    }

    @Nullable
    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    @Nullable
    public final String getSignalLevel() {
        return this.signalLevel;
    }

    @Nullable
    public final String getUserAgent() {
        return this.userAgent;
    }

    /**
     * Combines field hashes as running total times 31 plus field hash, in constructor order, with
     * null counting as 0 and int overflow wrapping silently. For example, with every field null
     * except sdkVersion = "a" (hash 97), hashCode20 is 97 * 31 = 3007 and the result is 3007; with
     * only publisherId = "a" the result is 97, because the last field is added without a trailing
     * multiply.
     */
    @Override
    public int hashCode() {
        String latitude = this.latitude;
        // i holds publisherId's contribution and stays 0 when publisherId is null.
        int i = 0;
        // Each step adds the field's hash and then multiplies by 31, so a value's weight depends
        // on its position; swapping the values of two fields usually changes the result.
        int hashCode = (latitude != null ? latitude.hashCode() : 0) * 31;
        String longitude = this.longitude;
        int hashCode2 = (hashCode + (longitude != null ? longitude.hashCode() : 0)) * 31;
        String userAgent = this.userAgent;
        int hashCode3 = (hashCode2 + (userAgent != null ? userAgent.hashCode() : 0)) * 31;
        String locale = this.locale;
        int hashCode4 = (hashCode3 + (locale != null ? locale.hashCode() : 0)) * 31;
        String advertisingId = this.advertisingId;
        int hashCode5 = (hashCode4 + (advertisingId != null ? advertisingId.hashCode() : 0)) * 31;
        String osId = this.osId;
        int hashCode6 = (hashCode5 + (osId != null ? osId.hashCode() : 0)) * 31;
        String osVer = this.osVer;
        int hashCode7 = (hashCode6 + (osVer != null ? osVer.hashCode() : 0)) * 31;
        String deviceModel = this.deviceModel;
        int hashCode8 = (hashCode7 + (deviceModel != null ? deviceModel.hashCode() : 0)) * 31;
        String deviceManufacturer = this.deviceManufacturer;
        int hashCode9 = (hashCode8 + (deviceManufacturer != null ? deviceManufacturer.hashCode() : 0)) * 31;
        String deviceVersion = this.deviceVersion;
        int hashCode10 = (hashCode9 + (deviceVersion != null ? deviceVersion.hashCode() : 0)) * 31;
        String packageName = this.packageName;
        int hashCode11 = (hashCode10 + (packageName != null ? packageName.hashCode() : 0)) * 31;
        String networkOperName = this.networkOperName;
        int hashCode12 = (hashCode11 + (networkOperName != null ? networkOperName.hashCode() : 0)) * 31;
        String isp = this.isp;
        int hashCode13 = (hashCode12 + (isp != null ? isp.hashCode() : 0)) * 31;
        String ispName = this.ispName;
        int hashCode14 = (hashCode13 + (ispName != null ? ispName.hashCode() : 0)) * 31;
        String cellId = this.cellId;
        int hashCode15 = (hashCode14 + (cellId != null ? cellId.hashCode() : 0)) * 31;
        String locationAreaCode = this.locationAreaCode;
        int hashCode16 = (hashCode15 + (locationAreaCode != null ? locationAreaCode.hashCode() : 0)) * 31;
        String networkType = this.networkType;
        int hashCode17 = (hashCode16 + (networkType != null ? networkType.hashCode() : 0)) * 31;
        String signalLevel = this.signalLevel;
        int hashCode18 = (hashCode17 + (signalLevel != null ? signalLevel.hashCode() : 0)) * 31;
        String deviceType = this.deviceType;
        int hashCode19 = (hashCode18 + (deviceType != null ? deviceType.hashCode() : 0)) * 31;
        String sdkVersion = this.sdkVersion;
        int hashCode20 = (hashCode19 + (sdkVersion != null ? sdkVersion.hashCode() : 0)) * 31;
        String publisherId = this.publisherId;
        if (publisherId != null) {
            i = publisherId.hashCode();
        }
        return hashCode20 + i;
    }

    /**
     * Replaces the only mutable one of the twenty-one values; the dispatched call runs first with
     * the new value and a decryptString result, and the field is assigned only if that call
     * returns normally, so a throwing call leaves the old publisherId in place.
     */
    public final void setPublisherId(@Nullable String publisherId) {
        // Argument check routed through the call dispatcher.
        CallDispatcher.dispatch(755, null,
                new Object[]{publisherId, StringDecryptor.decryptString("5dfc1b36033bb93ca640fab0600d2e75")});
        this.publisherId = publisherId;
    }

    /**
     * Builds the text by concatenating twenty-two strings returned by decryptString around the
     * twenty-one field values in constructor order, running every decryptString call anew on each
     * toString; string concatenation renders any null field as the text null.
     */
    @Override
    public String toString() {
        // The last decryptString result follows publisherId and ends the text, so a new field must
        // be inserted before it to keep the output's closing part last.
        return StringDecryptor.decryptString("77c4ee6f3326e594af0b6e26a9691bb6f356887be317a99330086d1d4852cf81") + this.latitude + StringDecryptor.decryptString("e066e9eae02ef1167ad7b0b705bf9b42") + this.longitude + StringDecryptor.decryptString("4d5e3cab723a1897bb57c188566b5422") + this.userAgent + StringDecryptor.decryptString("a62803a43358eef74c33ca012fd6c6a2") + this.locale + StringDecryptor.decryptString("97f77c4cfd0d03592d558d3f740a99b270985d33cb40a58dea16f34018196d44") + this.advertisingId + StringDecryptor.decryptString("9cbecfa0dba2da079d73a8154dbcb69b") + this.osId + StringDecryptor.decryptString("f9b0d37dccee67aa4136483b0a5b5e85") + this.osVer + StringDecryptor.decryptString("07684d59297283565c97cf5c73adb652") + this.deviceModel + StringDecryptor.decryptString("44916c272a47a10239be3aa5889d7ecc8f8d1be0ea9f89d0e8993b83e86d984f") + this.deviceManufacturer + StringDecryptor.decryptString("93ee69f2c0c78e2d4a05852fbc9c6cb370985d33cb40a58dea16f34018196d44") + this.deviceVersion + StringDecryptor.decryptString("cc54000e223aa08ff08b5e9558ea756d") + this.packageName + StringDecryptor.decryptString("c1d19fea1fd246d09879a15b1f364e93fb186ac0b7b3aca91478ff5ca10139cb") + this.networkOperName + StringDecryptor.decryptString("66100997a169a1ae8d6cae565cb017ce") + this.isp + StringDecryptor.decryptString("6fd8cfe197fd0801b5da0f85f3a85c10") + this.ispName + StringDecryptor.decryptString("a8ba1c321bf5f3e12294803d98bc48e6") + this.cellId + StringDecryptor.decryptString("646df8cca775fdbaf9d6a201e6f60702fa5c2c12b6be6e90fbfd64e300071077") + this.locationAreaCode + StringDecryptor.decryptString("987af25c8383144b505b85ee08179469") + this.networkType + StringDecryptor.decryptString("83a402cb57af74d4f478dac0cafce0fb") + this.signalLevel + StringDecryptor.decryptString("2d424e4db63ec557319924bd731478f2") + this.deviceType + StringDecryptor.decryptString("b842ec047fa0174d6e8303fe81f45c42") + this.sdkVersion + StringDecryptor.decryptString("6c422d84d7b7860171f218affb3d6cf6") + this.publisherId + StringDecryptor.decryptString("2d953ce8f135fab706cf5f09397e96dd");
    }
}
