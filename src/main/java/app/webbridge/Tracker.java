package app.webbridge;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Keeps the application context that the library's own WebViews and payloads use.
 */
public class Tracker {
    /**
     * Only the application context is stored, so this static field keeps no Activity alive.
     */
    @SuppressLint({"StaticFieldLeak"})
    private static Tracker instance = new Tracker();
    private Context context;

    private Tracker() {
    }

    public static Tracker getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * This is null until init has run.
     */
    public Context getContext() {
        return context;
    }
}
