package app.tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Play services' Google API manager: its holders by API key. */
public class ApiManager {
    public final Map<ApiKey, ApiClientHolder> clientsByKey = new ConcurrentHashMap<>();
}
