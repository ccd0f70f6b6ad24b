package app.device.snapshot;

/**
 * The fields and the constructor are package-private, so only app.device.snapshot builds or reads
 * this.
 */
public class DisplaySize {
    final float width;
    final float height;

    DisplaySize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
