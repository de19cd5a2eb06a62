package com.jaldeza.prestashopgenericapp.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of the system's default typefaces (such as "SERIF") with a font from the assets, so
 * every view that uses that default shows the app's font.
 */
public class FontHelper {

    public static void overrideFont(Context context, String defaultFontName, String fontAssetPath) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetPath);
        try {
            Field defaultFontField = Typeface.class.getDeclaredField(defaultFontName);
            defaultFontField.setAccessible(true);
            defaultFontField.set(null, typeface);
        } catch (Exception e) {
            Log.e("FontHelper", "Can't override the " + defaultFontName + " font", e);
        }
    }
}
