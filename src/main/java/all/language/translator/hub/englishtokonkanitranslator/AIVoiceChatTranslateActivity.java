package all.language.translator.hub.englishtokonkanitranslator;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ads.AdView;
import app.translate.BannerAdSetup;
import app.translate.BoxAdapter;
import app.translate.TranslateWordCoroutine;
import app.translate.TranslationResult;
import app.translate.VoiceChatReplyTaskKt;
import appsupport.GeminiConfig;
import common.RemoteConfigProvider;
import e5.b_2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import modeltypes.GenerativeModel;

/**
 * The AI voice chat: the spoken words (the platform's speech recognizer hands them back) go to the
 * generative model; any message can be translated in place; banners as the remote config says.
 */
public final class AIVoiceChatTranslateActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public final GenerativeModel generativeModel = new GenerativeModel(GeminiConfig.model, GeminiConfig.apiKey);
    public final BoxAdapter adapter = new BoxAdapter(this::translateMessage);
    public final ActivityResultLauncher<Intent> speechLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSpeechResult);
    public b_2 remoteConfig;
    public AdView topAdView;
    public AdView bottomAdView;
    public FrameLayout adtopviewcontainer;
    public FrameLayout adContainerView;
    public RecyclerView recyclerView;
    public TextView typingIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_voice_chat);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.chatRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        typingIndicator = findViewById(R.id.typingIndicator);
        findViewById(R.id.speak).setOnClickListener(v -> startSpeech());
        remoteConfig = RemoteConfigProvider.get();
        adtopviewcontainer = findViewById(R.id.adtopviewcontainer);
        adContainerView = findViewById(R.id.adviewcontainer);
        showBanner(adtopviewcontainer, "app_topbanner_tag", 0);
        showBanner(adContainerView, "app_bottombanner_tag", 1);
    }

    /** "come" (case ignored) shows the container and its banner; any other value hides it. */
    private void showBanner(FrameLayout container, String key, int position) {
        if (remoteConfig.e(key).equalsIgnoreCase("come")) {
            container.setVisibility(View.VISIBLE);
            runOnUiThread(new BannerAdSetup(this, position));
        } else {
            container.setVisibility(View.GONE);
        }
    }

    public void startSpeech() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        speechLauncher.launch(intent);
    }

    /** The first recognized words become the user's message and are sent to the model on the main thread. */
    private void onSpeechResult(ActivityResult result) {
        ArrayList<String> words = result.getData() == null ? null
                : result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (result.getResultCode() != RESULT_OK || words == null || words.isEmpty() || words.get(0).trim().isEmpty()) {
            return;
        }
        String text = words.get(0).trim();
        addMessage(text, true);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> VoiceChatReplyTaskKt.voiceChatReplyTask(this, text, cont));
    }

    /** Translates the message at index off the main thread; the result replaces it. */
    public void translateMessage(int index) {
        TranslateWordCoroutine task = new TranslateWordCoroutine(index, this, adapter.originals.get(index),
                adapter.messages.get(index).isUser);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, cont) -> task.translate(cont));
    }

    public void addMessage(String text, boolean isUser) {
        adapter.add(text, isUser);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    public void updateMessage(int index, TranslationResult message) {
        adapter.set(index, message);
    }

    public static void showTypingIndicator(AIVoiceChatTranslateActivity activity) {
        activity.typingIndicator.setVisibility(View.VISIBLE);
    }

    public static void hideTypingIndicator(AIVoiceChatTranslateActivity activity) {
        activity.typingIndicator.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        if (bottomAdView != null) {
            bottomAdView.c();
        }
        if (topAdView != null) {
            topAdView.c();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bottomAdView != null) {
            bottomAdView.d();
        }
        if (topAdView != null) {
            topAdView.d();
        }
    }

    @Override
    protected void onDestroy() {
        if (bottomAdView != null) {
            bottomAdView.a();
        }
        if (topAdView != null) {
            topAdView.a();
        }
        super.onDestroy();
    }
}
