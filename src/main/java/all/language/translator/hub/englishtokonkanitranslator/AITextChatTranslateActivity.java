/*
 * The typed-message AI chat screen. onCreate wires the message list to a BoxAdapter whose row
 * callback is translateMessage, and the send button to sendMessage. sendMessage shows the user's
 * message, then hands the text to chatTextTranslateTask. translateMessage reads a row's original
 * text and sender and passes them to startChatSessionTask on the IO dispatcher. The tasks receive
 * this activity and can use addMessage, updateMessage and the two static typing-indicator helpers
 * to change the screen.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.BoxAdapter;
import app.translate.ChatTextTranslateTaskKt;
import app.translate.StartChatSessionTaskKt;
import app.translate.TranslationResult;
import appsupport.GeminiConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import modeltypes.GenerativeModel;

/**
 * The AI text chat: typed messages go to the generative model; any message can be translated in place.
 * The AI voice chat is the same screen with spoken messages.
 */
public class AITextChatTranslateActivity extends AppCompatActivity {
    public final GenerativeModel generativeModel = new GenerativeModel(GeminiConfig.model, GeminiConfig.apiKey);
    /**
     * Bound as a method reference, so the voice subclass's override of translateMessage is the one
     * the adapter calls on that screen.
     */
    public final BoxAdapter adapter = new BoxAdapter(this::translateMessage);
    public RecyclerView recyclerView;
    public TextView typingIndicator;
    public EditText messageInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_chat);
        // showUpArrow looks up the toolbar in the layout, so it must come after setContentView.
        TextTranslateActivity.showUpArrow(this);
        recyclerView = findViewById(R.id.chatRecyclerView);
        // A RecyclerView shows no rows without a layout manager; this one lists messages top to
        // bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        typingIndicator = findViewById(R.id.typingIndicator);
        messageInput = findViewById(R.id.messageInput);
        findViewById(R.id.send).setOnClickListener(v -> sendMessage());
    }

    /** Adds the typed message as the user's and asks the model on the main thread; empty input is refused. */
    public void sendMessage() {
        // Trimming first means a message of only spaces counts as empty and is dropped without
        // touching the input.
        String text = messageInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        messageInput.setText("");
        addMessage(text, true);
        // With EmptyCoroutineContext the task runs on the lifecycle scope's own dispatcher, and
        // the scope cancels it when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> ChatTextTranslateTaskKt.chatTextTranslateTask(this, text, cont));
    }

    /** Translates the message at index off the main thread; the result replaces it. */
    public void translateMessage(int index) {
        // Both values are read on the main thread before the launch, so the coroutine gets a fixed
        // string and sender flag.
        String text = adapter.originals.get(index);
        boolean isUser = adapter.messages.get(index).isUser;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, cont) -> StartChatSessionTaskKt.startChatSessionTask(index, this, text, isUser, cont));
    }

    public void addMessage(String text, boolean isUser) {
        adapter.add(text, isUser);
        // Scrolls to the last position, the item count minus one; with 3 rows that is position 2.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    public void updateMessage(int index, TranslationResult message) {
        adapter.set(index, message);
    }

    /**
     * Static and taking the activity, so code holding only an activity reference can toggle it;
     * GONE frees the indicator's space, unlike INVISIBLE.
     */
    public static void showTypingIndicator(AITextChatTranslateActivity activity) {
        activity.typingIndicator.setVisibility(View.VISIBLE);
    }

    public static void hideTypingIndicator(AITextChatTranslateActivity activity) {
        activity.typingIndicator.setVisibility(View.GONE);
    }
}
