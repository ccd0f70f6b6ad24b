package app.ads.request;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;

import app.security.util.pd41da107;
import pc5c855e2.pc5c855e2.pfdaa4c40.pc5c855e2.pc5c855e2_2;
import pc5c855e2.pc5c855e2.pfdaa4c40.pfdaa4c40.p4fa06f4f$pc5c855e2;

/**
 * Reads the next line of the reader held in readerRef into lineRef, and returns it (null at the end).
 */
final class ReadLineCallback extends pd41da107 implements pc5c855e2_2 {
    private final p4fa06f4f$pc5c855e2 lineRef;
    private final p4fa06f4f$pc5c855e2 readerRef;

    ReadLineCallback(p4fa06f4f$pc5c855e2 lineRef, p4fa06f4f$pc5c855e2 readerRef) {
        super(0);
        this.lineRef = lineRef;
        this.readerRef = readerRef;
    }

    @Override
    public Object a() {
        try {
            lineRef.f8e2dcfd7 = ((BufferedReader) readerRef.f8e2dcfd7).readLine();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lineRef.f8e2dcfd7;
    }
}
