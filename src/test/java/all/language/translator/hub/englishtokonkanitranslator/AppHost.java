package all.language.translator.hub.englishtokonkanitranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the device's part for the start and the tests: launches the manifest's launcher entry,
 * ends the system splash as the platform does, starts the screens the app asks for, and reads a
 * screen's visible texts and picture.
 */
final class AppHost {
    /** The controller of the screen started last. */
    static ActivityController<? extends Activity> last;

    private AppHost() {
    }

    /** Launches the app as the launcher does and returns the screen the splash hands over to. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Each test is a new process: Robolectric keeps the lifecycle libraries' statics, so the
        // process lifecycle starts afresh before the manifest's providers start it.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // Zero counters and both flags set describe a process with no started screen, so the first
        // start dispatches ON_START again.
        ReflectionHelpers.setField(process, "startedCounter", 0);
        ReflectionHelpers.setField(process, "resumedCounter", 0);
        ReflectionHelpers.setField(process, "pauseSent", true);
        ReflectionHelpers.setField(process, "stopSent", true);
        ((LifecycleRegistry) process.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        // The platform starts the manifest's content providers with the process.
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The first launcher match is taken, so the manifest needs exactly one launcher entry for
        // this to be meaningful.
        ActivityInfo info = context.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo;
        main.setClassName(info.packageName, info.name);
        ActivityController<? extends Activity> splash = controller(main);
        // A one-slot array, because the anonymous class below can only write through an
        // effectively final local.
        SplashScreen.OnExitAnimationListener[] exit = new SplashScreen.OnExitAnimationListener[1];
        // Set before setup so the listener the screen registers during setup is captured here.
        ReflectionHelpers.setField(shadowOf(splash.get()), "splashScreen", new SplashScreen() {
            @Override
            public void setOnExitAnimationListener(SplashScreen.OnExitAnimationListener listener) {
                exit[0] = listener;
            }

            @Override
            public void clearOnExitAnimationListener() {
                exit[0] = null;
            }

            @Override
            public void setSplashScreenTheme(int themeId) {
            }
        });
        splash.setup();
        // A screen that set no listener, or cleared it, gets no exit call.
        if (exit[0] != null) {
            exit[0].onSplashScreenExit(new SplashScreenView(splash.get()));
        }
        // Six seconds of main-looper time let the splash's posted and delayed work run before its
        // requested start is read.
        idle(Duration.ofSeconds(6));
        last = splash;
        return next(splash.get());
    }

    /** Starts the screen that {@code from} asked for last, or returns null if it asked for none. */
    static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each requested start is handed
        // over once only.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // Only a finishing screen held in last is taken through pause, stop and destroy, as the
        // platform would after finish. Other screens stay as they are.
        if (from.isFinishing() && last != null && last.get() == from) {
            last.pause().stop().destroy();
        }
        // setup drives the new screen through create, start, resume and visible.
        last = controller(intent).setup();
        return last.get();
    }

    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> controller(Intent intent) throws Exception {
        // The intent needs an explicit component; an implicit one has none and throws here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent);
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The texts a user sees on the screen, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only shown, non-empty TextViews count. Buttons are TextViews, so their labels are
        // included, and a parent is listed before its children.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Draws the screen into target/screens/NAME.png. */
    static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory. mkdirs creates the folder if needed, and
        // an existing file of that name is overwritten.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
