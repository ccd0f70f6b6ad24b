/*
 * Holds one immutable snapshot of a session: an instance id, a redirect count, a session time, a
 * list of RedirectRecord entries, the last URL, HTML and image strings, a publisher id and a
 * metadata string. The final fields are set only in the constructor. copy wraps the constructor
 * with null checks, and copy$default feeds copy with values kept from an existing state by a
 * bitmask. equals and hashCode both walk the nine final fields in constructor order.
 */
package app.ads.request;

import common.lang.annotations.f;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import runtime.dispatch.CallDispatcher;

import static runtime.strings.StringDecryptor.decryptString;

public final class SessionState {
    @NotNull
    private String instanceIdBackup;

    @NotNull
    private String lastHtmlCache;

    @NotNull
    private String lastImageCache;

    @NotNull
    private String lastUrlCache;

    @NotNull
    private String metaDataCache;
    private String lastHtmlBackup;

    @f(b = ArrayList.class, c = RedirectRecord.class)
    @NotNull
    private List<RedirectRecord> redirectUrlsCache;

    @NotNull
    private String publisherIdBackup;
    private String metaDataTemp;
    private String lastImageTemp;
    private String lastUrlTemp;
    private String metaDataPrev;
    private String lastImagePrev;
    private String lastUrlPrev;
    private String metaDataLast;
    private String lastImageLast;
    private String lastUrlLast;
    private long sessionTimeBackup;
    private long sessionTimeTemp;
    private long sessionTimePrev;
    private long sessionTimeLast;
    private int numOfRedirectBackup;
    private int numOfRedirectTemp;
    private int numOfRedirectPrev;
    /**
     * numOfRedirect is stored as passed and is never checked against the size of redirectUrls, so
     * the two can disagree.
     */
    private final int numOfRedirect;
    private final String instanceId;
    private final String lastHtml;
    private final String lastImage;
    private final String lastUrl;
    private final String metaData;
    private final String publisherId;
    /**
     * Kept as the caller's list reference, not a copy, so later changes to that list appear in
     * getRedirectUrls, equals and hashCode.
     */
    private final List<RedirectRecord> redirectUrls;
    private final long sessionTime;

    /**
     * Hands each of the seven reference arguments, paired with its own label string, to
     * CallDispatcher before any field is set, then stores all nine arguments unchanged. The int
     * and long arguments are not passed to CallDispatcher.
     */
    public SessionState(@NotNull String instanceId,
                        int numOfRedirect,
                        long sessionTime,
                        @NotNull List<RedirectRecord> redirectUrls,
                        @NotNull String lastUrl,
                        @NotNull String lastHtml,
                        @NotNull String lastImage,
                        @NotNull String publisherId,
                        @NotNull String metaData) {
        CallDispatcher.dispatch(828, null, new Object[]{instanceId, decryptString("0c81bdc4b4d56cda657b331357b3cfff")});
        CallDispatcher.dispatch(829, null, new Object[]{redirectUrls, decryptString("294248fd21bfbf0f23df5cd67abae247")});
        CallDispatcher.dispatch(830, null, new Object[]{lastUrl, decryptString("69e9f4b17de64c612b4d12e3f75a96e3")});
        CallDispatcher.dispatch(831, null, new Object[]{lastHtml, decryptString("4161e7f4a3357b80c533a1e400f1e853")});
        CallDispatcher.dispatch(832, null, new Object[]{lastImage, decryptString("e86e5046699abe6022e4f75e55d3f098")});
        CallDispatcher.dispatch(833, null, new Object[]{publisherId, decryptString("ed963cb429a72e539ef15fc079593f87")});
        CallDispatcher.dispatch(834, null, new Object[]{metaData, decryptString("b3ad4a3d3a2a3f966308ed335fc88cbc")});
        this.instanceId = instanceId;
        this.numOfRedirect = numOfRedirect;
        this.sessionTime = sessionTime;
        this.redirectUrls = redirectUrls;
        this.lastUrl = lastUrl;
        this.lastHtml = lastHtml;
        this.lastImage = lastImage;
        this.publisherId = publisherId;
        this.metaData = metaData;
    }

    /**
     * Each set bit in i takes that field from sessionState instead of the argument: 1 instanceId,
     * 2 numOfRedirect, 4 sessionTime, 8 redirectUrls, 16 lastUrl, 32 lastHtml, 64 lastImage, 128
     * publisherId, 256 metaData. For example, i = 48 keeps lastUrl and lastHtml from sessionState
     * and takes the rest from the arguments, while i = 511 sets all nine bits and ignores every
     * argument.
     */
    @NotNull
    public static SessionState copy$default(SessionState sessionState,
                                            String instanceId,
                                            int numOfRedirect,
                                            long sessionTime,
                                            List<RedirectRecord> redirectUrls,
                                            String lastUrl,
                                            String lastHtml,
                                            String lastImage,
                                            String publisherId,
                                            String metaData, int i, Object obj) {
        return sessionState.copy((i & 1) != 0 ? sessionState.instanceId : instanceId,
                (i & 2) != 0 ? sessionState.numOfRedirect : numOfRedirect,
                (i & 4) != 0 ? sessionState.sessionTime : sessionTime,
                (i & 8) != 0 ? sessionState.redirectUrls : redirectUrls,
                (i & 16) != 0 ? sessionState.lastUrl : lastUrl,
                (i & 32) != 0 ? sessionState.lastHtml : lastHtml,
                (i & 64) != 0 ? sessionState.lastImage : lastImage,
                (i & 128) != 0 ? sessionState.publisherId : publisherId,
                (i & 256) != 0 ? sessionState.metaData : metaData
        );

    }

    /**
     * component1 to component9 return the fields in constructor order, so component4 is
     * redirectUrls and component9 is metaData.
     */
    @NotNull
    public final String component1() {
        return this.instanceId;
    }

    public final int component2() {
        return this.numOfRedirect;
    }

    public final long component3() {
        return this.sessionTime;
    }

    @NotNull
    public final List<RedirectRecord> component4() {
        return this.redirectUrls;
    }

    @NotNull
    public final String component5() {
        return this.lastUrl;
    }

    @NotNull
    public final String component6() {
        return this.lastHtml;
    }

    @NotNull
    public final String component7() {
        return this.lastImage;
    }

    @NotNull
    public final String component8() {
        return this.publisherId;
    }

    @NotNull
    public final String component9() {
        return this.metaData;
    }

    /**
     * Intrinsics.checkParameterIsNotNull throws on the first null among the seven reference
     * arguments, before the constructor runs. The result is a new SessionState and this one is
     * left unchanged.
     */
    @NotNull
    public final SessionState copy(@NotNull String instanceId,
                                   int numOfRedirect,
                                   long sessionTime,
                                   @NotNull List<RedirectRecord> redirectUrls,
                                   @NotNull String lastUrl,
                                   @NotNull String lastHtml,
                                   @NotNull String lastImage,
                                   @NotNull String publisherId,
                                   @NotNull String metaData) {
        Intrinsics.checkParameterIsNotNull(instanceId, decryptString("0c81bdc4b4d56cda657b331357b3cfff"));
        Intrinsics.checkParameterIsNotNull(redirectUrls, decryptString("294248fd21bfbf0f23df5cd67abae247"));
        Intrinsics.checkParameterIsNotNull(lastUrl, decryptString("69e9f4b17de64c612b4d12e3f75a96e3"));
        Intrinsics.checkParameterIsNotNull(lastHtml, decryptString("4161e7f4a3357b80c533a1e400f1e853"));
        Intrinsics.checkParameterIsNotNull(lastImage, decryptString("e86e5046699abe6022e4f75e55d3f098"));
        Intrinsics.checkParameterIsNotNull(publisherId, decryptString("ed963cb429a72e539ef15fc079593f87"));
        Intrinsics.checkParameterIsNotNull(metaData, decryptString("b3ad4a3d3a2a3f966308ed335fc88cbc"));
        return new SessionState(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
    }

    /**
     * The same reference returns true at once, and null or any other type returns false.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SessionState) {
                SessionState sessionState = (SessionState) o;
                // The && chain stops at the first mismatch in constructor order, so later
                // CallDispatcher comparisons are skipped once an earlier one yields false.
                // numOfRedirect and sessionTime are compared with == directly. For example, two
                // states that differ only in metaData run every earlier check and fail on the
                // last.
                if ((Boolean) CallDispatcher.dispatch(835, null, new Object[]{this.instanceId, sessionState.instanceId}) && numOfRedirect == sessionState.numOfRedirect && sessionTime == sessionState.sessionTime && (Boolean) CallDispatcher.dispatch(836, null, new Object[]{this.redirectUrls, sessionState.redirectUrls}) && (Boolean) CallDispatcher.dispatch(837, null, new Object[]{this.lastUrl, sessionState.lastUrl}) && (Boolean) CallDispatcher.dispatch(838, null, new Object[]{this.lastHtml, sessionState.lastHtml}) && (Boolean) CallDispatcher.dispatch(839, null, new Object[]{this.lastImage, sessionState.lastImage}) && (Boolean) CallDispatcher.dispatch(840, null, new Object[]{this.publisherId, sessionState.publisherId}) && (Boolean) CallDispatcher.dispatch(841, null, new Object[]{this.metaData, sessionState.metaData})) {
                    return true;
                }

            }
            return false;
        }
        return true;
    }

    @NotNull
    public final String getInstanceId() {
        return this.instanceId;
    }

    @NotNull
    public final String getLastHtml() {
        return this.lastHtml;
    }

    @NotNull
    public final String getLastImage() {
        return this.lastImage;
    }

    @NotNull
    public final String getLastUrl() {
        return this.lastUrl;
    }

    @NotNull
    public final String getMetaData() {
        return this.metaData;
    }

    public final int getNumOfRedirect() {
        return this.numOfRedirect;
    }

    @NotNull
    public final String getPublisherId() {
        return this.publisherId;
    }

    /**
     * Returns the stored list itself, so a caller who changes it also changes this state's equals
     * and hashCode results.
     */
    @NotNull
    public final List<RedirectRecord> getRedirectUrls() {
        return this.redirectUrls;
    }

    public final long getSessionTime() {
        return this.sessionTime;
    }

    /**
     * Folds the nine fields in constructor order with the usual multiplier 31, using 0 for any
     * null reference field.
     */
    public int hashCode() {
        int hashCode;
        hashCode = instanceId != null ? instanceId.hashCode() : 0;
        int i = numOfRedirect;
        // sessionTime is reduced to an int by XORing its high and low 32-bit halves. A value of
        // 2^32 + 5 gives 1 ^ 5 = 4, the same as a sessionTime of 4, so such values collide.
        long j = sessionTime;
        // Depends on the list's current contents, so a state kept as a hash key must not have its
        // shared list modified afterwards.
        int hashCode2 = redirectUrls != null ? redirectUrls.hashCode() : 0;
        String str = lastUrl;
        int hashCode3 = str != null ? str.hashCode() : 0;
        String str2 = lastHtml;
        int hashCode4 = str2 != null ? str2.hashCode() : 0;
        String str3 = lastImage;
        int hashCode5 = str3 != null ? str3.hashCode() : 0;
        String str4 = publisherId;
        int hashCode6 = str4 != null ? str4.hashCode() : 0;
        String str5 = metaData;
        // Order matters: swapping two values such as lastUrl and lastHtml usually changes the
        // result, because each earlier term is multiplied by 31 one more time.
        return (((((((hashCode * 31 + i) * 31 + (int) (j ^ (j >>> 32))) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + (str5 != null ? str5.hashCode() : 0);

    }

    /**
     * Prints each field between label strings from decryptString, in constructor order;
     * redirectUrls appears through the list's own toString.
     */
    public String toString() {
        return decryptString("3ee14c6f4146cb679bdb65433d18163b7a173fb6008832ce67b699af5aa1d24d") + instanceId + decryptString("0ad079e942f292d21bf375e4964e5ee870985d33cb40a58dea16f34018196d44") + numOfRedirect + decryptString("1bcef84d02496763d485ccb314857caf") + sessionTime + decryptString("5938f3537384de1725c023cbde5d1bc7") + redirectUrls + decryptString("b500b999b57a66eea6b3e5e419baf7a3") + lastUrl + decryptString("5bf48111b3bc392f88dcc1d5d05690af") + lastHtml + decryptString("f69c5154e8dc385d57a58d1eb311fc05") + lastImage + decryptString("6c422d84d7b7860171f218affb3d6cf6") + publisherId + decryptString("7f560ca4e086529dca88906f4efa2bc6") + metaData + decryptString("2d953ce8f135fab706cf5f09397e96dd");
    }
}
