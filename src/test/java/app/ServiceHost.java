package app;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Map;

/**
 * A context that answers the system services the library asks for by their hidden names.
 */
public class ServiceHost extends ContextWrapper {
    private final Map<String, Object> services;

    public ServiceHost(Context base, Map<String, Object> services) {
        super(base);
        this.services = services;
    }

    @Override
    public Object getSystemService(String name) {
        // This uses containsKey, not a null check, so a service mapped to null is answered with
        // null rather than asking the base context.
        return services.containsKey(name) ? services.get(name) : super.getSystemService(name);
    }
}
