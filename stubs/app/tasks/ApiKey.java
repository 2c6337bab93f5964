package app.tasks;

/** Stand-in for Play services' API key: identifies one API client in the API manager. */
public class ApiKey {
}
