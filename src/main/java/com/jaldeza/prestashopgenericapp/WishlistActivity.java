/*
 * Shows the customer's wishlist as one product row, fetched from the shop with the stored email.
 * When the intent carries a product id, the add call runs first. The list is fetched only after
 * the add call answers, success or not, so an added product appears in it.
 */
package com.jaldeza.prestashopgenericapp;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.jaldeza.prestashopgenericapp.classes.AppConstants;
import com.jaldeza.prestashopgenericapp.classes.GlobalClass;
import com.jaldeza.prestashopgenericapp.classes.UiHelper;
import com.jaldeza.prestashopgenericapp.listeners.AddToWishlistListener;

import org.json.JSONObject;

import it.ecommerceapp.eliteshop.R;

/**
 * The customer's wishlist; first adds the product named by the extra AppConstants.productIdKey,
 * if there is one.
 */
public class WishlistActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishlist);
        String productId = getIntent().getStringExtra(AppConstants.productIdKey);
        // No product to add, so the list is fetched at once.
        if (productId == null) {
            showWishlist();
            return;
        }
        UiHelper.addToWishlist(getApplicationContext(), this, productId, new AddToWishlistListener() {
            @Override
            public void onSuccess() {
                showWishlist();
            }

            @Override
            public void onFailure() {
                // Both outcomes fetch the list; after a failure it simply lacks the new product.
                showWishlist();
            }
        });
    }

    private void showWishlist() {
        UiHelper.callShop(AppConstants.wishlistRoute, new UiHelper.ShopListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (UiHelper.isSuccess(response)) {
                    // Reuses MainActivity's row builder with the localized wishlist heading;
                    // commitAllowingStateLoss is used because the answer may come after state is
                    // saved.
                    getSupportFragmentManager().beginTransaction().add(R.id.frameLayoutWishlist, MainActivity.newProductRow(
                            WishlistActivity.this, UiHelper.getLocalizedText(WishlistActivity.this, R.string.app_text_wishlist),
                            response.optJSONArray("products"))).commitAllowingStateLoss();
                }
            }
        }, "email", ((GlobalClass) getApplicationContext()).getUserEmail());
    }
}
