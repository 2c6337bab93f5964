package shared;

/** Stand-in for measurement's event interceptor, handed in by the app. */
public interface EventInterceptor {
}
