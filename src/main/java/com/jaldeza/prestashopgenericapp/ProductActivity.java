/*
 * Asks the shop for one product's details, sending the product id from the intent and the
 * signed-in email, and fills the name, price, discount and description views from the answer. When
 * the call fails, the name view shows the reason and the other views stay as laid out.
 */
package com.jaldeza.prestashopgenericapp;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaldeza.prestashopgenericapp.classes.AppConstants;
import com.jaldeza.prestashopgenericapp.classes.GlobalClass;
import com.jaldeza.prestashopgenericapp.classes.UiHelper;
import com.jaldeza.prestashopgenericapp.models.product.Product;

import org.json.JSONObject;

import it.ecommerceapp.eliteshop.R;

/**
 * The product screen: the product named by the extra AppConstants.productIdKey, from the shop.
 */
public class ProductActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        final TextView nameView = findViewById(R.id.textViewProductName);
        final TextView priceView = findViewById(R.id.textViewProductPrice);
        final TextView discountPriceView = findViewById(R.id.textViewProductDiscountPrice);
        final TextView descriptionView = findViewById(R.id.textViewProductDescription);
        UiHelper.callShop(AppConstants.productDetailsRoute, new UiHelper.ShopListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (!UiHelper.isSuccess(response)) {
                    // Null means there was no reachable or readable answer; otherwise the shop's
                    // own message is shown.
                    nameView.setText(response == null ? UiHelper.getLocalizedText(ProductActivity.this, R.string.app_text_no_data_found) : response.optString("message"));
                    return;
                }
                Product product = new Gson().fromJson(response.optJSONObject("product").toString(), Product.class);
                nameView.setText(product.getName());
                priceView.setText(product.getPrice());
                // Either field may be missing from the JSON, so both are null-checked before
                // trimming; e.g. price "80.00" with "20" passes, while "0" does not.
                if (product.getDiscount_price() != null && product.getDiscount_percentage() != null
                        && UiHelper.hasDiscount(product.getDiscount_price().trim(), product.getDiscount_percentage().trim())) {
                    // Gives e.g. "64.00  20" followed by the localized percent-off text.
                    discountPriceView.setText(product.getDiscount_price() + "  " + product.getDiscount_percentage()
                            + UiHelper.getLocalizedText(ProductActivity.this, R.string.app_text_percent_off));
                    // ORs in the strike-through flag and keeps the paint's other flags, so the old
                    // price stays visible but crossed out.
                    priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                if (product.getDescription() != null) {
                    // The description arrives as HTML, and fromHtml renders its basic tags as
                    // styled text.
                    descriptionView.setText(Html.fromHtml(product.getDescription()));
                }
            }
        }, "product_id", getIntent().getStringExtra(AppConstants.productIdKey),
                "email", ((GlobalClass) getApplicationContext()).getUserEmail());
    }
}
