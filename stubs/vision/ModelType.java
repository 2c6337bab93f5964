package vision;

/** Stand-in for ML Kit's model types: bundled (thick) or downloaded (thin). */
public enum ModelType {
    TYPE_THICK,
    TYPE_THIN
}
