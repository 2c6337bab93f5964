package callbacks;

import all.language.translator.hub.englishtokonkanitranslator.SubcategoryActivity;
import all.language.translator.hub.englishtokonkanitranslator.TextDetailsActivity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import app.translate.TranslationState;

import common.CategoryHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sentence lists' row taps. Index 13 (a category on the lesson screen) keeps the category and
 * opens its subcategories; index 14 (a subcategory) puts that subcategory's sentences in
 * {@link TranslationState#items} and opens the details screen.
 */
public class CategoryClickHandler implements Function1<String, Unit> {
    public final int index;
    public final Activity activity;

    public CategoryClickHandler(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public Unit invoke(String text) {
        // Index 13 touches neither the database nor TranslationState; every other index takes the
        // subcategory path below.
        if (index == 13) {
            CategoryHolder.selectedCategory = text;
            activity.startActivity(new Intent(activity, SubcategoryActivity.class));
            return Unit.INSTANCE;
        }
        // Cleared first so the details screen shows only this subcategory's sentences, and shows
        // none when the query matches nothing.
        TranslationState.items.clear();
        // The activity must be a SubcategoryActivity. The cursor is closed even if a read throws,
        // and rows come in _id order.
        try (Cursor cursor = ((SubcategoryActivity) activity).dbHelper.getReadableDatabase().rawQuery(
                "SELECT sentence FROM grammer WHERE cat=? AND subcat=? ORDER BY _id",
                new String[]{CategoryHolder.selectedCategory, text})) {
            while (cursor.moveToNext()) {
                TranslationState.items.add(cursor.getString(0));
            }
        }
        activity.startActivity(new Intent(activity, TextDetailsActivity.class));
        return Unit.INSTANCE;
    }
}
