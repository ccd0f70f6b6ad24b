package app.session.core.core.core.ref;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds a view without keeping it alive.
 */
public final class ViewRef extends WeakReference<View> {

    /**
     * get() returns null once the view is collected, so check every read.
     */
    public ViewRef(View view) {
        super(view);
    }
}
