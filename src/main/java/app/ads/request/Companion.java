package app.ads.request;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class Companion {

    /**
     * True when the URL starts with any of the four listed prefixes, or when it starts with
     * neither of the two other prefixes and matches the pattern obtained below.
     */
    private final boolean isBlockedUrl(String url) {
        return StringsKt.startsWith(url, StringDecryptor.decryptString("36b165e2b94a178ccb1cc01ba2aa0bb93884b3bd3f5c692191bffc1c4ce3c203"), false)
                || StringsKt.startsWith(url, StringDecryptor.decryptString("cc3a4ab11eca24cdc5acc94fe2b6145a05db4b8a030a726c6be8ce696c1b5534"), false)
                || StringsKt.startsWith(url, StringDecryptor.decryptString("72cbf38a195ccfbc327e40c3caeb0722d5792005de102902039f0fbe72383048"), false)
                || StringsKt.startsWith(url, StringDecryptor.decryptString("b3735b37577568dc0f5d604d6065c345557f42293cc5082824718f5835156dbf"), false)
                || (!StringsKt.startsWith(url, StringDecryptor.decryptString("bd2763acd74ebfa7dd836eb9ab82769a"), false)
                && !StringsKt.startsWith(url, StringDecryptor.decryptString("ed8ed47e2b5d94797c319e26dc02aa37"), false)
                && (Boolean) CallDispatcher.dispatch(889,
                (Regex) CallDispatcher.dispatch(888, null, null),
                new Object[]{url}));
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Entry point used by PageLoader to skip fetching a URL and treat it as a finished step.
     */
    public static final boolean access$isBlockedUrl(Companion companion, @NotNull String url) {
        return companion.isBlockedUrl(url);
    }
}
