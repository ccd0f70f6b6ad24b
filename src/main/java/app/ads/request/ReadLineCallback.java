package app.ads.request;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Reads the next line of the reader held in readerRef into lineRef, and returns it (null at the end).
 */
final class ReadLineCallback extends Lambda implements Function0 {
    private final Ref.ObjectRef lineRef;
    private final Ref.ObjectRef readerRef;

    ReadLineCallback(Ref.ObjectRef lineRef, Ref.ObjectRef readerRef) {
        super(0);
        this.lineRef = lineRef;
        this.readerRef = readerRef;
    }

    @Override
    public Object invoke() {
        try {
            // The line is kept in lineRef as well as returned, so the caller can test it and use
            // it.
            lineRef.element = ((BufferedReader) readerRef.element).readLine();
        } catch (IOException e) {
            // Function0.invoke cannot throw checked exceptions, so the IOException is wrapped.
            throw new UncheckedIOException(e);
        }
        return lineRef.element;
    }
}
