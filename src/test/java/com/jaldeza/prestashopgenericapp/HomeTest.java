/*
 * Checks the home screen built from the shop's answers: startup settings, the product row, the
 * banner grid, the map marker, analytics events and the JSON models. Most tests go through
 * startHome, which waits until the map marker text shows, so every section has been filled by
 * then. productRowRules builds a row from its own JSON to reach the edge cases.
 * modelsReadAndWriteTheShopsJson works on Gson alone, apart from the GDPR settings it reads off
 * the application.
 */
package com.jaldeza.prestashopgenericapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaldeza.prestashopgenericapp.classes.AnalyticsTrackers;
import com.jaldeza.prestashopgenericapp.classes.AppConstants;
import com.jaldeza.prestashopgenericapp.classes.GlobalClass;
import com.jaldeza.prestashopgenericapp.fragments.HorizontalProductFragment;
import com.jaldeza.prestashopgenericapp.models.home.BottomNavigationTab;
import com.jaldeza.prestashopgenericapp.models.home.Products;
import com.jaldeza.prestashopgenericapp.models.product.Product;

import org.json.JSONArray;
import org.junit.Test;

import it.ecommerceapp.eliteshop.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

import shop.StartApp;

public class HomeTest extends ShopTestBase {

    @Test
    public void startAppliesTheSettingsAndShowsTheShopsHome() throws Exception {
        MainActivity activity = startHome();

        // Startup sets the configured font as the SERIF family and the configured language as the
        // default locale. With no stored country code, the application holds an empty string.
        assertEquals(AppConstants.fontPath, shadowOf(Typeface.SERIF).getFontDescription().getFamilyName());
        assertEquals(AppConstants.defaultLanguage, Locale.getDefault().getLanguage());
        assertEquals("", ((GlobalClass) activity.getApplication()).getCountryCode());
        // Without a stored token, the device's id stands in.
        assertEquals(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID),
                ((GlobalClass) activity.getApplication()).getAuthToken());
        // StartApp.texts gathers the texts of the view tree; the two section headings show that
        // the shop's home was laid out.
        List<String> texts = StartApp.texts(activity.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("TOP PICKS", "COLLECTIONS")));
    }

    @Test
    public void startKeepsTheStoredSettings() throws Exception {
        // Settings written to the "app_settings" preferences before start must come through it
        // unchanged, not be replaced by defaults or by the device's id. apply updates the
        // in-memory preferences at once, so the values are readable when the activity starts.
        GlobalClass app = (GlobalClass) org.robolectric.RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("auth_token", "t1")
                .putString("store_id", "2").putString("language_name", "Italiano").putString("country_code", "it").apply();
        startHome();

        assertEquals(Arrays.asList("t1", "2", "Italiano", "it"),
                Arrays.asList(app.getAuthToken(), app.getStoreId(), app.getLanguageName(), app.getCountryCode()));
    }

    @Test
    public void productRowShowsEachProductsCard() throws Exception {
        MainActivity activity = startHome();
        // The expected list follows each card's layout in order: name, old price, new price,
        // percentage, and then the option values and badge where present.
        View row = activity.findViewById(R.id.linearLayoutFragmentHorizontallScrollView);

        // Discounts, badges and option values; the gift card is not for sale and hides its price.
        assertEquals(Arrays.asList("Linen Shirt", "€40.00", "€30.00", "25% off", "S, M, L", "NEW",
                "Canvas Sneakers", "€55.00", "€49.50", "10% off", "SALE",
                "Leather Belt", "€25.00", "Gift Card"), StartApp.texts(row));
        // Only a discounted card strikes through its old price; the belt has a single price and is
        // drawn plain.
        assertTrue((findText(row, "€40.00").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(0, findText(row, "€25.00").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // Four cards give four hearts, one per card, and the first heart is visible.
        assertEquals(4, hearts(row).size());
        assertEquals(View.VISIBLE, hearts(row).get(0).getVisibility());
        // Picasso loads the shop's picture, which drops the preview background.
        final GifImageView firstImage = views(row, GifImageView.class).get(0);
        // The first image's background is cleared only once Picasso's load has run, so the test
        // waits for that rather than checking at once.
        waitFor(() -> firstImage.getBackground() == null);
    }

    @Test
    public void productRowRules() throws Exception {
        MainActivity activity = startHome();
        // A zero or unreadable percentage empties the discount line; only "1" shows a badge; the
        // price hides only when the product is not for sale and show_price is "0".
        HorizontalProductFragment row = MainActivity.newProductRow(activity, "  ", new JSONArray("["
                + "{id:'7', name:'Zero', price:'€9.00', discount_price:'€9.00', discount_percentage:'0', new_products:'true', available_for_order:'0', show_price:'1'},"
                + "{id:'8', name:'Odd', price:'€5.00', discount_price:'€4.00', discount_percentage:'n/a', on_sale_products:'yes', available_for_order:'0', show_price:'0'}]"));
        // commitNow attaches the row synchronously, so its view exists for the assertions that
        // follow.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.linearLayoutHome, row).commitNow();

        assertEquals(View.GONE, row.getView().findViewById(R.id.textViewHeadingNameFragmentHorizontallScrollView).getVisibility());
        assertEquals(Arrays.asList("Zero", "€9.00", "Odd"), StartApp.texts(row.getView()));
    }

    @Test
    public void bannerGridShowsHalfWidthBanners() throws Exception {
        MainActivity activity = startHome();
        RecyclerView grid = activity.findViewById(R.id.grid_banner_recycler_view);

        assertEquals("COLLECTIONS", ((TextView) activity.findViewById(R.id.grid_banner_heading_tv)).getText().toString());
        assertEquals(4, grid.getAdapter().getItemCount());
        // Each banner cell is half the screen's width in pixels, which gives two columns; the shop
        // serves four banners.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2, grid.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void mapMarksTheShopsLocation() throws Exception {
        MainActivity activity = startHome();

        // The map's marker is read as text, with its coordinates given to five decimals.
        assertTrue(StartApp.texts(activity.getWindow().getDecorView()).toString().contains("Marker at 45.46420, 9.19000"));
    }

    @Test
    public void sendEventSendsOneEventHit() throws Exception {
        GlobalClass app = (GlobalClass) org.robolectric.RuntimeEnvironment.getApplication();
        // sendEvent needs no activity. The hits are read from the AnalyticsTrackers instance,
        // which ShopTestBase clears after each test, so hits from other tests cannot be counted
        // here.
        app.sendEvent("cart", "add", "Linen Shirt");

        List<Map<String, String>> hits = AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP).hits;
        assertEquals(1, hits.size());
        // The hit carries the type, category, action and label keys, plus the tracking id read
        // from the tracker's XML configuration.
        assertEquals(Arrays.asList("event", "cart", "add", "Linen Shirt", "UA-00000000-1"), Arrays.asList(
                hits.get(0).get("t"), hits.get(0).get("ec"), hits.get(0).get("ea"), hits.get(0).get("el"), hits.get(0).get("tid")));
    }

    @Test
    public void modelsReadAndWriteTheShopsJson() throws Exception {
        Gson gson = new Gson();
        // Gson's fromJson parses leniently, so the unquoted keys and single quotes of this JSON
        // are accepted.
        Products products = gson.fromJson("{id:'1', name:'Shirt', image_contentMode:'scaleAspectFit', "
                + "options:[{title:'Size', items:[{value:'S'}, {value:'M'}]}]}", Products.class);
        assertEquals("M", products.getOptions()[0].getItems()[1].getValue());
        // toJson leaves out what is null, keeps the mixed-case key and never writes the options.
        Products copy = gson.fromJson(products.toJson(), Products.class);
        assertEquals("scaleAspectFit", copy.getImageContentMode());
        assertEquals(null, copy.getOptions());
        assertTrue(!products.toJson().contains("price"));

        // Product maps these snake_case keys to its getters and reads the booking flag as a
        // number. The attachments array keeps its length: two empty objects give two entries.
        Product product = gson.fromJson("{id_product:'3', name:'Belt', short_description:'Brown', enable_virtual_same_button:'1', "
                + "is_booking_calender_data:1, product_attachments_array:[{}, {}]}", Product.class);
        assertEquals(Arrays.asList("3", "Belt", "Brown", "1"), Arrays.asList(product.getId_product(), product.getName(),
                product.getShortDescription(), product.getEnableVirtualSameButton()));
        assertEquals(1, product.getIs_booking_calender_data());
        assertEquals(2, product.getProduct_attachments().length);

        BottomNavigationTab tab = gson.fromJson("{image_src:'a.png', redirect_to:'cart', title:'Cart'}", BottomNavigationTab.class);
        assertEquals(Arrays.asList("a.png", "cart", "Cart"), Arrays.asList(tab.getImageSrc(), tab.getRedirectTo(), tab.getTitle()));

        GlobalClass app = (GlobalClass) org.robolectric.RuntimeEnvironment.getApplication();
        // A fresh application's GDPR settings serialize with status "0" and empty terms, and each
        // call returns the same object.
        assertEquals("{\"status\":\"0\",\"termsAndConditionsHtml\":\"\"}", gson.toJson(app.getGdprConfig()));
        assertSame(app.getGdprConfig(), app.getGdprConfig());
    }
}
