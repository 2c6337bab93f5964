package common;

/** The sentence category chosen on the lesson screen, which SubcategoryActivity lists. */
public final class CategoryHolder {
    /**
     * Null until a category row is tapped. The subcategory query passes it as it is.
     */
    public static String selectedCategory;

    private CategoryHolder() {
    }
}
