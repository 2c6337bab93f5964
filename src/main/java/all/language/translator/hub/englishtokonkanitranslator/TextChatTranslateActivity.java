package all.language.translator.hub.englishtokonkanitranslator;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.function.Consumer;

import ads.AdView;
import app.translate.TextChatBannerSetup;
import app.translate.ConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A conversation between two people: side 0 writes English, side 1 Konkani, and each line is shown
 * on its side with its translation below it. Top and bottom banners as remote config says.
 */
public class TextChatTranslateActivity extends AppCompatActivity {
    /** The language code of each side, as the translation service takes it. */
    public static final String[] TAGS = {TextTranslateActivity.FROM_TAG, TextTranslateActivity.TO_TAG};

    public AdView topAdView;
    public AdView bottomAdView;
    public ViewGroup adtopviewcontainer;
    public ViewGroup adContainerView;
    public FirebaseRemoteConfig remoteConfig;
    public LinearLayout messages;
    /**
     * Indexed by side: 0 English, 1 Konkani, as in TAGS.
     */
    public final EditText[] inputs = new EditText[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        TextTranslateActivity.showUpArrow(this);
        messages = findViewById(R.id.messages);
        inputs[0] = findViewById(R.id.input_english);
        inputs[1] = findViewById(R.id.input_konkani);
        findViewById(R.id.send_english).setOnClickListener(view -> onSide(0));
        findViewById(R.id.send_konkani).setOnClickListener(view -> onSide(1));
        remoteConfig = ConfigManager.getInstance();
        adtopviewcontainer = findViewById(R.id.adtopviewcontainer);
        adContainerView = findViewById(R.id.adviewcontainer);
        showBanner(this, remoteConfig, adtopviewcontainer, "app_topbanner_tag", new TextChatBannerSetup(this, 0));
        showBanner(this, remoteConfig, adContainerView, "app_bottombanner_tag", new TextChatBannerSetup(this, 1));
    }

    /** The value "come" (case ignored) shows the container and starts its banner; any other hides it. */
    public static void showBanner(Activity activity, FirebaseRemoteConfig remoteConfig, View container, String key, Runnable banner) {
        // Any other value, an unset key included, hides the container.
        if (remoteConfig.getString(key).equalsIgnoreCase("come")) {
            container.setVisibility(View.VISIBLE);
            // Runs on the main thread; when already there, the banner runs at once.
            activity.runOnUiThread(banner);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /** A side's button sends what that side typed. */
    public void onSide(int side) {
        send(side, inputs[side].getText().toString());
    }

    /**
     * Adds the line on its side and translates it off the main thread into the other side's language;
     * an empty line is refused.
     */
    public void send(int side, String line) {
        // Trimmed, so input of only spaces is refused.
        String text = line.trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.enter_text, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the sending side's box is cleared.
        inputs[side].setText("");
        // Inflated with the list as parent for its layout params but not attached; addView
        // attaches it.
        TextView message = (TextView) getLayoutInflater().inflate(R.layout.item_text, messages, false);
        // Side 0 lines sit at the start, side 1 lines at the end.
        message.setGravity(side == 0 ? Gravity.START : Gravity.END);
        message.setText(text);
        messages.addView(message);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    try {
                        // Into the other side's language: 1 - side maps 0 to 1 and 1 to 0.
                        String translation = TextTranslateActivity.translateText(text, TAGS[side], TAGS[1 - side]);
                        // Back on the main thread to touch the view; onTranslated runs there too.
                        runOnUiThread(() -> {
                            // The translation goes on its own row under the line.
                            message.append("\n" + translation);
                            onTranslated(side, translation);
                        });
                    } catch (Exception e) {
                        // Any failure, not only IO, marks the line as failed and the chat goes on.
                        runOnUiThread(() -> message.append("\n" + getString(R.string.translation_failed)));
                    }
                    return Unit.INSTANCE;
                });
    }

    /** Nothing more to do here; the voice chat speaks the translation. */
    public void onTranslated(int side, String translation) {
    }

    /** Runs a lifecycle step (pause, resume, destroy) on each banner that was made. */
    public static void eachBanner(Consumer<AdView> step, AdView... banners) {
        for (AdView banner : banners) {
            // Null entries are skipped.
            if (banner != null) {
                step.accept(banner);
            }
        }
    }

    @Override
    protected void onPause() {
        // Banners pause before super.onPause and resume after super.onResume.
        eachBanner(AdView::pause, topAdView, bottomAdView);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        eachBanner(AdView::resume, topAdView, bottomAdView);
    }

    @Override
    protected void onDestroy() {
        // Banners are destroyed before super.onDestroy.
        eachBanner(AdView::destroy, topAdView, bottomAdView);
        super.onDestroy();
    }
}
