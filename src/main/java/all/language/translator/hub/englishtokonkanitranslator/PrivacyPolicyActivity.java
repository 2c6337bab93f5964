/*
 * Shows the privacy policy page in a WebView under a toolbar with an up button. It sets
 * AdState.appOpenAdStatus to "come", so the application may show an app-open ad if the app returns
 * to the foreground while this screen is open. Back presses go through a BackPressedCallback
 * registered with this activity as lifecycle owner.
 */
package all.language.translator.hub.englishtokonkanitranslator;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import common.BackPressedCallback;
import app.translate.AdWebViewClient;

import kotlin.jvm.internal.Intrinsics;

import state.AdState;

public final class PrivacyPolicyActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public WebView webView;
    /**
     * Created by the field initializer, so it exists before onCreate registers it.
     */
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 7);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_privacy_policy);
        View viewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        toolbar = (Toolbar) viewById;

        toolbar.setTitle(getResources().getString(R.string.privacy_policy));
        Toolbar toolbar2 = toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(toolbar2);

        // The action bar is configured only when setSupportActionBar produced one.
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar actionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar2);
            actionBar2.show();
        }
        AdState.appOpenAdStatus = "come";
        View viewById2 = findViewById(R.id.webview);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        webView = (WebView) viewById2;

        // Set the OnBackPressedCallback
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        WebView webView2 = webView;
        if (webView2 != null) {

            String url = "https://policy-host.example/privcypolicy.html";
            // The client is set before loadUrl so it already applies to the first page load.
            webView2.setWebViewClient(new AdWebViewClient());
            webView2.loadUrl(url);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The matching menu id closes the screen; the call still falls through to the superclass,
        // whose result is returned.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
