/*
 * Posts form-encoded requests to the shop on a background pool and hands the parsed JSON, or null
 * on any failure, to a listener on the main thread; the wishlist calls and the count update are
 * built on this. The other helpers style views from the stored Preferences: theme colour, asset
 * font, locale and image padding. The wishlist and count helpers cast the given context to
 * GlobalClass to read the user email, so they need the application context.
 */
package com.jaldeza.prestashopgenericapp.classes;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.CompoundButtonCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldeza.prestashopgenericapp.listeners.AddToWishlistListener;
import com.jaldeza.prestashopgenericapp.listeners.RemoveFromWishlistListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared UI helpers, and the calls to the shop: each call runs off the main thread and answers on
 * it.
 */
public class UiHelper {

    /** Answers a shop call on the main thread; response is null when the shop can't be reached. */
    public interface ShopListener {
        /**
         * Always called on the main thread, so it may touch views directly.
         */
        void onResponse(JSONObject response);
    }

    /**
     * A cached pool starts a new thread whenever none is idle, so several calls can run at once
     * and answer in any order.
     */
    private static final ExecutorService shopExecutor = Executors.newCachedThreadPool();

    /**
     * Posts params (name, value, name, value...; null values left out) to the shop's route and
     * answers with its JSON.
     */
    public static void callShop(final String route, final ShopListener listener, final String... params) {
        shopExecutor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject response = null;
                try {
                    StringBuilder body = new StringBuilder();
                    // params must come in pairs; an odd count ends in the catch below with a null
                    // answer.
                    for (int i = 0; i < params.length; i += 2) {
                        if (params[i + 1] != null) {
                            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8"))
                                    .append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
                        }
                    }
                    URL url = new URL(AppConstants.shopBaseUrl + "index.php" + AppConstants.apiRouteQuery + route);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes("UTF-8"));
                    }
                    ByteArrayOutputStream answer = new ByteArrayOutputStream();
                    // For an HTTP error status getInputStream throws, so the listener gets null,
                    // just as when the shop is unreachable.
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                            answer.write(buffer, 0, n);
                        }
                    }
                    // A body that isn't a JSON object throws here and also leaves response null.
                    response = new JSONObject(answer.toString("UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This is a final copy, because the inner Runnable can only capture effectively
                // final variables.
                final JSONObject result = response;
                // Posting to the main looper lets every listener update views.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(result);
                    }
                });
            }
        });
    }

    public static boolean isSuccess(JSONObject response) {
        // Handles null; only a status of exactly "success" counts.
        return response != null && "success".equals(response.optString("status"));
    }

    /** Runs onSuccess when the shop says the call worked, onFailure otherwise. */
    private static ShopListener outcome(final Runnable onSuccess, final Runnable onFailure) {
        // A null answer counts as failure, the same as a refusal from the shop.
        return new ShopListener() {
            @Override
            public void onResponse(JSONObject response) {
                (isSuccess(response) ? onSuccess : onFailure).run();
            }
        };
    }

    public static void addToWishlist(Context context, Activity activity, String productId, AddToWishlistListener listener) {
        // The context must be the GlobalClass application object, or the cast throws.
        callShop(AppConstants.addToWishlistRoute, outcome(listener::onSuccess, listener::onFailure),
                "email", ((GlobalClass) context).getUserEmail(), "product_id", productId);
    }

    public static void removeFromWishlist(Context context, Activity activity, String productId, String productAttributeId,
                                          String customizationId, RemoveFromWishlistListener listener) {
        // Null attribute or customization ids are left out of the request.
        callShop(AppConstants.removeWishlistRoute, outcome(listener::onSuccess, listener::onFailure),
                "email", ((GlobalClass) context).getUserEmail(), "product_id", productId,
                "id_product_attribute", productAttributeId, "id_customization", customizationId);
    }

    /** Shows the size of the customer's wishlist in countView, once the shop answers. */
    public static void updateWishlistCount(Context context, final TextView countView, Activity activity) {
        callShop(AppConstants.wishlistRoute, new ShopListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (isSuccess(response) && countView != null) {
                    // The count is the length of the products array the wishlist route returns; a
                    // null view skips the update.
                    countView.setText(String.valueOf(response.optJSONArray("products").length()));
                }
            }
        }, "email", ((GlobalClass) context).getUserEmail());
    }

    /** A discount shows when there is a discount price and a percentage above zero. */
    public static boolean hasDiscount(String discountPrice, String discountPercentage) {
        try {
            // E.g. ("64.00", "20") gives true, while ("64.00", "0") or ("", "20") give false; a
            // non-numeric percentage such as "abc" gives false through the catch.
            return !discountPrice.isEmpty() && Double.parseDouble(discountPercentage) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void applyLocale(Context context, String localeCode) {
        // localeCode is a language code such as "it"; it sets both the JVM default and the app's
        // resources.
        Locale locale = new Locale(localeCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static String getLocalizedText(Context context, int resId) {
        return context.getString(resId);
    }

    private static int getThemeColor(Context context) {
        // The stored hex digits get a "#" prefix, e.g. "1565C0" becomes #1565C0.
        return Color.parseColor("#" + Preferences.getThemeColor(context));
    }

    /** Tints a button's mark, or colours any other view's background, in the theme colour. */
    public static void applyThemeColor(Context context, View view) {
        if (view instanceof CompoundButton) {
            // CompoundButton covers check boxes and radio buttons; only their mark is tinted, not
            // the row.
            CompoundButtonCompat.setButtonTintList((CompoundButton) view, ColorStateList.valueOf(getThemeColor(context)));
        } else {
            view.setBackgroundColor(getThemeColor(context));
        }
    }

    public static void applyThemeTextColor(Context context, TextView textView) {
        textView.setTextColor(getThemeColor(context));
    }

    public static void applyTitleFont(Context context, TextView textView) {
        // The font file is read from assets on every call, and Typeface.BOLD asks for bold on top
        // of it.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), Preferences.getFontPath(context)), Typeface.BOLD);
    }

    public static void applyRegularFont(Context context, TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), Preferences.getFontPath(context)));
    }

    public static int dpToPx(int dp, Context context) {
        // dp times screen density, rounded; e.g. 2 dp at density 2.0 gives 4 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Keeps a small frame around the picture. */
    public static void styleImageView(ImageView imageView) {
        int padding = dpToPx(2, imageView.getContext());
        imageView.setPadding(padding, padding, padding, padding);
        // With cropToPadding the picture is clipped inside the padding, so the background shows as
        // a 2 dp frame.
        imageView.setCropToPadding(true);
    }
}
