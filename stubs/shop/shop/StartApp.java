// The host's part of the start command (Robolectric is the app's Android host here): starts the
// shop's stand-in on a free 127.0.0.1 port, points the app at it, starts the activity named by
// -Dapp.activity (MainActivity, the launcher, by default) as the launcher would, waits until the
// screen settles and prints the texts it shows, in order.
package shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldeza.prestashopgenericapp.classes.AppConstants;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ShopServer shop = ShopServer.start();
        try {
            AppConstants.shopBaseUrl = shop.baseUrl();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Class<? extends Activity> screen = Class.forName(AppConstants.appPackageName + "."
                    + System.getProperty("app.activity", "MainActivity")).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            List<String> shown = new ArrayList<>();
            long settledSince = System.currentTimeMillis();
            for (long end = settledSince + 15000; System.currentTimeMillis() < end && System.currentTimeMillis() - settledSince < 1500; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                List<String> now = texts(activity.getWindow().getDecorView());
                if (!now.equals(shown)) {
                    shown = now;
                    settledSince = System.currentTimeMillis();
                }
                Thread.sleep(50);
            }
            System.out.println("== " + screen.getSimpleName());
            for (String text : shown) {
                System.out.println(text);
            }
        } finally {
            shop.stop();
        }
    }

    /** The texts of the view and the views in it that show, in order (an empty field's hint in brackets). */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof EditText && ((EditText) view).getText().length() == 0 && ((EditText) view).getHint() != null) {
            out.add("[" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
