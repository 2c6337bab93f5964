package rating;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewManager;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ratingtext.RatingDialogMessage;

/**
 * Stand-in for the rating dialog library (preferences "awesome_app_rate"), written from its callers.
 * {@link #showNow()} asks for a star rating: at or above the threshold it opens the app's store page,
 * below it shows the custom feedback message. With Google's in-app review chosen, Play's review flow
 * takes the dialog's place. {@link #showIfMeetsConditions()} counts the screen's launch in the
 * preferences and shows it once the launch and day limits stored there are met.
 */
public class RatingDialogBuilder {
    private static final String PREFS = "awesome_app_rate";
    private static final String LAUNCH_TIMES = "launch_times";
    private static final String LAST_SHOWN = "last_shown_millis";
    private static final int DEFAULT_LAUNCH_TIMES = 5;
    private static final int DEFAULT_DAYS = 4;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    /** The screen whose launch was counted last: several builders on one screen count it once. */
    private static WeakReference<Activity> countedLaunch = new WeakReference<>(null);

    public final Options options = new Options();
    public ReviewManager reviewManager;
    private final AppCompatActivity activity;
    private int ratingThreshold = 3;
    private boolean customFeedback;

    public RatingDialogBuilder(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static final class Options {
        public RatingDialogMessage customFeedbackMessage;
        public boolean useGoogleInAppReview;
        public Function1<Boolean, Unit> googleInAppReviewListener;
    }

    public void setRatingThreshold(int ratingThreshold) {
        this.ratingThreshold = ratingThreshold;
    }

    public void useCustomFeedback() {
        customFeedback = true;
    }

    public void showIfMeetsConditions() {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int launches = prefs.getInt(LAUNCH_TIMES, 0);
        if (countedLaunch.get() != activity) {
            countedLaunch = new WeakReference<>(activity);
            launches++;
            prefs.edit().putInt(LAUNCH_TIMES, launches).apply();
        }
        long lastShown = prefs.getLong(LAST_SHOWN, 0L);
        boolean meets;
        if (lastShown == 0L) {
            meets = launches >= prefs.getInt("minimum_launch_times", DEFAULT_LAUNCH_TIMES);
        } else {
            long days = (System.currentTimeMillis() - lastShown) / DAY_MILLIS;
            meets = launches >= prefs.getInt("minimum_launch_times_to_show_again", DEFAULT_LAUNCH_TIMES)
                    && days >= prefs.getInt("minimum_days_to_show_again", DEFAULT_DAYS);
        }
        if (meets) {
            showNow();
        }
    }

    public void showNow() {
        // Launches are counted again from the time it was last shown.
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt(LAUNCH_TIMES, 0)
                .putLong(LAST_SHOWN, System.currentTimeMillis())
                .apply();
        if (options.useGoogleInAppReview && reviewManager != null) {
            reviewManager.requestReviewFlow().addOnCompleteListener(request -> {
                if (request.isSuccessful()) {
                    reviewManager.launchReviewFlow(activity, request.getResult())
                            .addOnCompleteListener(launch -> reviewCompleted(launch.isSuccessful()));
                } else {
                    reviewCompleted(false);
                }
            });
            return;
        }
        RatingBar stars = new RatingBar(activity);
        stars.setNumStars(5);
        stars.setStepSize(1f);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(stars, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setView(frame)
                .setPositiveButton("Rate", (dialog, which) -> rated(stars.getRating()))
                .setNegativeButton("Later", null)
                .show();
    }

    private void rated(float rating) {
        if (rating >= ratingThreshold) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } else if (customFeedback && options.customFeedbackMessage != null) {
            new AlertDialog.Builder(activity)
                    .setTitle("Feedback")
                    .setMessage(options.customFeedbackMessage.text)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    private void reviewCompleted(boolean successful) {
        if (options.googleInAppReviewListener != null) {
            options.googleInAppReviewListener.invoke(successful);
        }
    }
}
