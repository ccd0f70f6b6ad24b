package app.session.core.core.core.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.session.ViewabilitySession;

/**
 * Every session that was created and not stopped, and among them those that were started.
 */
public final class SessionRegistry {
    private static SessionRegistry instance = new SessionRegistry();
    /**
     * A session added twice is listed twice, and remove drops only one of its entries.
     */
    private final List<ViewabilitySession> sessions = new ArrayList<>();
    /**
     * activate does not check that the session was added first.
     */
    private final List<ViewabilitySession> activeSessions = new ArrayList<>();

    private SessionRegistry() {
    }

    public static SessionRegistry getInstance() {
        return instance;
    }

    public void add(ViewabilitySession session) {
        sessions.add(session);
    }

    public void activate(ViewabilitySession session) {
        activeSessions.add(session);
    }

    /**
     * Removing a session that is not listed changes nothing.
     */
    public void remove(ViewabilitySession session) {
        sessions.remove(session);
        activeSessions.remove(session);
    }

    /**
     * These are read-only live views: later add, activate or remove calls show through them.
     */
    public Collection<ViewabilitySession> getSessions() {
        return Collections.unmodifiableCollection(sessions);
    }

    public Collection<ViewabilitySession> getActiveSessions() {
        return Collections.unmodifiableCollection(activeSessions);
    }
}
