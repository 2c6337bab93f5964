/*
 * Voice version of the AI chat. It reuses the parent's layout and adapter, hides the typed input
 * row and shows a speak button that starts the platform recognizer in the English speech locale.
 * The recognizer's first non-blank result becomes the user's message and goes to
 * voiceChatReplyTask. Translating a row uses TranslateWordCoroutine on the IO dispatcher instead
 * of the parent's task. Top and bottom banners are switched on by remote-config keys through
 * TextChatTranslateActivity.showBanner. Their pause, resume and destroy follow the activity's
 * lifecycle through eachBanner, which skips banners that are still null.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;

import ads.AdView;
import app.translate.BannerAdSetup;
import app.translate.TranslateWordCoroutine;
import app.translate.VoiceChatReplyTaskKt;
import app.translate.ConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The AI voice chat: the spoken words (the platform's speech recognizer hands them back) go to the
 * generative model; any message can be translated in place; banners as the remote config says.
 * It is the AI text chat's screen with speech in place of typing.
 */
public final class AIVoiceChatTranslateActivity extends AITextChatTranslateActivity {
    /**
     * Result launchers must be registered before the activity is started; as a field initializer
     * this runs during construction.
     */
    public final ActivityResultLauncher<Intent> speechLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSpeechResult);
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Both may still be null when lifecycle callbacks run; eachBanner skips null entries.
     */
    public AdView topAdView;
    public AdView bottomAdView;
    public FrameLayout adtopviewcontainer;
    public FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent sets the AI chat layout and wires the list, so the views found below already
        // exist.
        super.onCreate(savedInstanceState);
        // The typed input row is hidden; the speak button takes its place.
        findViewById(R.id.inputRow).setVisibility(View.GONE);
        View speak = findViewById(R.id.speak);
        speak.setVisibility(View.VISIBLE);
        speak.setOnClickListener(v -> startSpeech());
        remoteConfig = ConfigManager.getInstance();
        adtopviewcontainer = findViewById(R.id.adtopviewcontainer);
        adContainerView = findViewById(R.id.adviewcontainer);
        // Shown only when the remote value for the key equals "come", ignoring case; otherwise the
        // container is hidden. The second argument, 0 here and 1 below, tells the top banner setup
        // from the bottom one.
        TextChatTranslateActivity.showBanner(this, remoteConfig, adtopviewcontainer, "app_topbanner_tag",
                new BannerAdSetup(this, 0));
        TextChatTranslateActivity.showBanner(this, remoteConfig, adContainerView, "app_bottombanner_tag",
                new BannerAdSetup(this, 1));
    }

    public void startSpeech() {
        // Free-form recognition in FROM_SPEAK, the English locale.
        speechLauncher.launch(VoiceTranslateActivity.recognizeSpeech(TextTranslateActivity.FROM_SPEAK));
    }

    /** The first recognized words become the user's message and are sent to the model on the main thread. */
    private void onSpeechResult(ActivityResult result) {
        // A cancelled recognizer can return no intent, so the list stays null instead of throwing.
        ArrayList<String> words = result.getData() == null ? null
                : result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // The checks short-circuit in order, so words.get(0) is read only when the list exists and
        // has at least one entry. A blank first result is dropped, as the text chat drops a blank
        // message.
        if (result.getResultCode() != RESULT_OK || words == null || words.isEmpty() || words.get(0).trim().isEmpty()) {
            return;
        }
        String text = words.get(0).trim();
        addMessage(text, true);
        // Runs on the lifecycle scope's dispatcher, like the parent's sendMessage, with
        // voiceChatReplyTask in place of the text task.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> VoiceChatReplyTaskKt.voiceChatReplyTask(this, text, cont));
    }

    /** Translates the message at index off the main thread; the result replaces it. */
    @Override
    public void translateMessage(int index) {
        // The task is built on the main thread with the row's original text and sender; only
        // translate runs on IO.
        TranslateWordCoroutine task = new TranslateWordCoroutine(index, this, adapter.originals.get(index),
                adapter.messages.get(index).isUser);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, cont) -> task.translate(cont));
    }

    @Override
    protected void onPause() {
        // Banners pause before super.onPause and resume after super.onResume, so they are active
        // only while the activity is.
        TextChatTranslateActivity.eachBanner(AdView::pause, topAdView, bottomAdView);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TextChatTranslateActivity.eachBanner(AdView::resume, topAdView, bottomAdView);
    }

    @Override
    protected void onDestroy() {
        TextChatTranslateActivity.eachBanner(AdView::destroy, topAdView, bottomAdView);
        super.onDestroy();
    }
}
