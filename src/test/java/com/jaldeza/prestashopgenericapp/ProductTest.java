/*
 * Checks that tapping a product card's image opens the product screen for that product, passing
 * the whole row's ids. Also checks that an unknown id shows the shop's message. shownProduct
 * starts the screen from the given intent and returns its texts once the shop's answer is laid
 * out.
 */
package com.jaldeza.prestashopgenericapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jaldeza.prestashopgenericapp.classes.AppConstants;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;
import shop.StartApp;

public class ProductTest extends ShopTestBase {

    private static List<String> shownProduct(Intent intent) throws Exception {
        final Activity product = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        // More than one text means the answer has been laid out. The last text is then dropped, so
        // the comparisons leave it out.
        waitFor(() -> StartApp.texts(product.getWindow().getDecorView()).size() > 1);
        List<String> texts = StartApp.texts(product.getWindow().getDecorView());
        return texts.subList(0, texts.size() - 1);
    }

    @Test
    public void tappingACardsImageOpensThatProduct() throws Exception {
        MainActivity home = startHome();
        List<GifImageView> images = views(home.getWindow().getDecorView(), GifImageView.class);

        images.get(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), intent.getComponent().getClassName());
        // Every id of the row travels along, so the product screen gets all four ids although only
        // the first card was tapped.
        assertEquals(Arrays.asList("1", "2", "3", "4"), intent.getStringArrayListExtra("productIdsList"));
        // The discounted price and the percentage share one text, joined by two spaces.
        assertEquals(Arrays.asList("Linen Shirt", "€40.00", "€30.00  25% off", "A light linen shirt for summer."), shownProduct(intent));

        // The third image opens the belt, which has no discount line.
        images.get(2).performClick();
        assertEquals(Arrays.asList("Leather Belt", "€25.00", "A brown leather belt."), shownProduct(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void anUnknownProductShowsTheShopsMessage() throws Exception {
        Intent intent = new Intent().putExtra(AppConstants.productIdKey, "99");

        assertEquals(Arrays.asList("This product does not exist"), shownProduct(intent));
    }
}
