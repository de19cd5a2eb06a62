/*
 * Loads the stored settings into the application, starts a wishlist-count request and asks the
 * shop's home route for its list of blocks. showHome turns each known block into a fragment (a
 * product row, a banner grid or a map) and adds them in array order to the home layout in one
 * transaction. newProductRow is shared with the wishlist screen, which builds its list the same
 * way.
 */
package com.jaldeza.prestashopgenericapp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jaldeza.prestashopgenericapp.classes.AppConstants;
import com.jaldeza.prestashopgenericapp.classes.GlobalClass;
import com.jaldeza.prestashopgenericapp.classes.UiHelper;
import com.jaldeza.prestashopgenericapp.fragments.GoogleMapFragment;
import com.jaldeza.prestashopgenericapp.fragments.GridBannerFragment;
import com.jaldeza.prestashopgenericapp.fragments.HorizontalProductFragment;
import com.jaldeza.prestashopgenericapp.models.home.GridBanner;
import com.jaldeza.prestashopgenericapp.models.home.Products;

import org.json.JSONArray;
import org.json.JSONObject;

import it.ecommerceapp.eliteshop.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher: loads the saved settings and shows the shop's home, one fragment per home block.
 */
public class MainActivity extends FragmentActivity {

    /**
     * The wishlist count of the screen shown last; UiHelper.updateWishlistCount writes into it.
     */
    public static TextView wishlistCountView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs before the two shop calls below, which take the email from GlobalClass.
        GlobalClass.loadSettings(getApplicationContext());
        // Replaces whatever view a previously shown screen left in the static field.
        wishlistCountView = findViewById(R.id.textViewWishlistCount);
        // This request is independent of the home call, and the two answers may arrive in either
        // order.
        UiHelper.updateWishlistCount(getApplicationContext(), wishlistCountView, this);
        UiHelper.callShop(AppConstants.homeRoute, new UiHelper.ShopListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (UiHelper.isSuccess(response)) {
                    showHome(response.optJSONArray("elements"));
                } else {
                    Toast.makeText(MainActivity.this, UiHelper.getLocalizedText(MainActivity.this, R.string.app_text_no_data_found), Toast.LENGTH_SHORT).show();
                }
            }
        }, "email", ((GlobalClass) getApplicationContext()).getUserEmail());
    }

    private void showHome(JSONArray elements) {
        // Read once and passed to each banner fragment as deviceWidth.
        int deviceWidth = getResources().getDisplayMetrics().widthPixels;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < elements.length(); i++) {
            JSONObject element = elements.optJSONObject(i);
            String type = element.optString("element_type");
            Fragment fragment;
            if (type.equals("products")) {
                fragment = newProductRow(this, element.optString("heading"), element.optJSONArray("products"));
            } else if (type.equals("banners")) {
                Bundle bundle = new Bundle();
                bundle.putString("heading", element.optString("heading"));
                bundle.putSerializable("gridBannersList", new ArrayList<>(Arrays.asList(
                        new Gson().fromJson(element.optJSONArray("banners").toString(), GridBanner[].class))));
                bundle.putInt("deviceWidth", deviceWidth);
                fragment = new GridBannerFragment();
                fragment.setArguments(bundle);
            } else if (type.equals("map")) {
                Bundle bundle = new Bundle();
                // optDouble gives NaN for a missing coordinate, and the float cast keeps it NaN.
                bundle.putFloat("Latitude", (float) element.optDouble("latitude"));
                bundle.putFloat("Longitude", (float) element.optDouble("longitude"));
                fragment = new GoogleMapFragment();
                fragment.setArguments(bundle);
            } else {
                // Unknown element types are skipped, so a block kind this code doesn't handle
                // shows nothing instead of failing.
                continue;
            }
            transaction.add(R.id.linearLayoutHome, fragment);
        }
        // The shop answers asynchronously, possibly after the activity has saved its state; commit
        // would then throw IllegalStateException, so state loss is accepted instead.
        transaction.commitAllowingStateLoss();
    }

    /**
     * A row of product cards from the shop's products; tapping a card's image opens the product
     * screen.
     */
    public static HorizontalProductFragment newProductRow(Activity activity, String heading, JSONArray products) {
        Bundle bundle = new Bundle();
        bundle.putString("headingFragment", heading);
        // Gson parses the JSON array into Products objects, which are copied into an ArrayList for
        // the bundle.
        bundle.putSerializable("sproductDetails", new ArrayList<>(Arrays.asList(
                new Gson().fromJson(products.toString(), Products[].class))));
        // The tap target is passed by class name, not as a Class object.
        bundle.putString("activityNameForClickEvent", ProductActivity.class.getName());
        // The width comes from the given activity, so callers other than MainActivity can use this
        // too.
        bundle.putInt("deviceWidth", activity.getResources().getDisplayMetrics().widthPixels);
        HorizontalProductFragment fragment = new HorizontalProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
