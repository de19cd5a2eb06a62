/*
 * Base for the Robolectric tests. Each test gets its own ShopServer, whose address becomes the
 * app's base URL, and the server is stopped afterwards. The helpers find views by type, by text or
 * by heart drawable, and waitFor lets asynchronous work finish by pumping the main looper.
 * startHome combines these: it opens MainActivity and waits until its last section shows.
 */
package com.jaldeza.prestashopgenericapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldeza.prestashopgenericapp.classes.AnalyticsTrackers;
import com.jaldeza.prestashopgenericapp.classes.AppConstants;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.ecommerceapp.eliteshop.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import shop.ShopServer;
import shop.StartApp;

/**
 * Runs the app against a fresh shop stand-in; resets the app statics that outlive a Robolectric
 * test, since the host builds the Application again before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    protected ShopServer shop;

    @Before
    public void startShop() throws Exception {
        shop = ShopServer.start();
        // Set before any activity starts, so every request in the test goes to this test's server.
        AppConstants.shopBaseUrl = shop.baseUrl();
    }

    @After
    public void resetStatics() throws Exception {
        shop.stop();
        // Both singletons would otherwise carry into the next test, keeping the previous tracker's
        // hits and the previous Picasso instance.
        for (Field field : new Field[]{AnalyticsTrackers.class.getDeclaredField("instance"), Picasso.class.getDeclaredField("singleton")}) {
            field.setAccessible(true);
            // Static fields take null as the target object.
            field.set(null, null);
        }
    }

    /** Runs the main looper and the clock (the shop's answers, Picasso's batches) until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Each pass checks the condition, then idles the main looper for 50 ms of simulated time
        // and sleeps 20 ms of real time, so both posted work and work from other threads can run.
        // After 10 seconds of real time the wait fails.
        for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The views of the given type in the tree, in order. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        // Walks depth-first, each parent before its children, so list indices follow the order
        // views appear in the tree.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    protected static TextView findText(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        // Returns null when no TextView shows exactly that text.
        return null;
    }

    /** The product cards' wishlist hearts, full or empty, in order. */
    protected static List<ImageView> hearts(View root) {
        List<ImageView> hearts = new ArrayList<>();
        for (ImageView view : views(root, ImageView.class)) {
            // A heart is recognised by the resource its drawable was made from. An image with no
            // drawable counts as 0, which matches neither heart.
            int drawable = view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
            if (drawable == R.drawable.ic_favorite_pink_300_36dp || drawable == R.drawable.ic_favorite_border_grey_600_36dp) {
                hearts.add(view);
            }
        }
        return hearts;
    }

    protected static MainActivity startHome() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The marker text is the last section to show, so the home is complete when this returns.
        waitFor(() -> StartApp.texts(activity.getWindow().getDecorView()).toString().contains("Marker at"));
        return activity;
    }
}
