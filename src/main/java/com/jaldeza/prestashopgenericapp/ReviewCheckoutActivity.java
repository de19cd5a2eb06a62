package com.jaldeza.prestashopgenericapp;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaldeza.prestashopgenericapp.classes.AppConstants;
import com.jaldeza.prestashopgenericapp.classes.GlobalClass;
import com.jaldeza.prestashopgenericapp.classes.RadioItem;
import com.jaldeza.prestashopgenericapp.classes.RadioOptionAdapter;
import com.jaldeza.prestashopgenericapp.classes.UiHelper;

import org.json.JSONObject;

import it.ecommerceapp.eliteshop.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The checkout review: the shop's shipping options, one of them chosen, and the order total.
 */
public class ReviewCheckoutActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_checkout);
        reloadCheckout("");
    }

    /**
     * Asks the shop for the checkout again, with the option code stored in GlobalClass, and shows
     * its options and total. The message is not used.
     */
    public void reloadCheckout(String message) {
        UiHelper.callShop(AppConstants.checkoutRoute, new UiHelper.ShopListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (!UiHelper.isSuccess(response)) {
                    return;
                }
                RadioItem[] options = new Gson().fromJson(response.optJSONArray("shipping_methods").toString(), RadioItem[].class);
                ((ListView) findViewById(R.id.listViewShipping)).setAdapter(new RadioOptionAdapter(ReviewCheckoutActivity.this,
                        R.layout.list_checkout_radiobutton_row, new ArrayList<>(Arrays.asList(options))));
                ((TextView) findViewById(R.id.textViewTotal)).setText(response.optString("total"));
            }
        }, "email", ((GlobalClass) getApplicationContext()).getUserEmail(),
                "code", ((GlobalClass) getApplicationContext()).getCountryCode());
    }
}
