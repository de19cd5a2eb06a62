/*
 * Builds a horizontal strip of product cards in code, from a product list passed in the arguments,
 * under an optional theme-coloured heading. For each product, onCreateView stacks an image, a
 * name, a price or discounted price, a wishlist heart and option colour bars, and addBadges then
 * overlays "new" and "sale" labels. Product ids are gathered in display order into productIds.
 * Tapping an image passes that list, with the product's own id, to the activity named in the
 * arguments. The heart sends add or remove requests through UiHelper and flips the product's
 * is_in_wishlist flag on success, so the next tap takes the other branch.
 */
package com.jaldeza.prestashopgenericapp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.jaldeza.prestashopgenericapp.LoginSignupActivity;
import com.jaldeza.prestashopgenericapp.MainActivity;
import com.jaldeza.prestashopgenericapp.classes.AppConstants;
import com.jaldeza.prestashopgenericapp.classes.ColorBarLayout;
import com.jaldeza.prestashopgenericapp.classes.GlobalClass;
import com.jaldeza.prestashopgenericapp.classes.Preferences;
import com.jaldeza.prestashopgenericapp.classes.UiHelper;
import com.jaldeza.prestashopgenericapp.listeners.AddToWishlistListener;
import com.jaldeza.prestashopgenericapp.listeners.RemoveFromWishlistListener;
import com.jaldeza.prestashopgenericapp.models.home.Products;
import com.jaldeza.prestashopgenericapp.models.product.Options;

import it.ecommerceapp.eliteshop.R;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class HorizontalProductFragment extends Fragment {
    /**
     * The activity this fragment was last attached to; kept after a detach, so a late shop answer
     * still has a context.
     */
    private FragmentActivity activity;

    /**
     * Products to display; onCreateView replaces this with the list from the arguments.
     */
    ArrayList<Products> products = new ArrayList<>();
    LinearLayout noProductLayout;
    TextView noProductTitle, noProductSubTitle;

    String heading, activityName;
    int deviceWidth;
    /**
     * Unique product ids in first-seen order, handed to the product screen on image taps; because
     * this is a field, it keeps ids from earlier view creations, and addProductId blocks
     * duplicates.
     */
    ArrayList<String> productIds = new ArrayList<>();

    @Override
    public void onAttach(Activity context) {
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        activity = (FragmentActivity) context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragment_horizontal_scroll_view, container, false);

        // Every key is needed: heading is trimmed below and products is iterated; a missing
        // deviceWidth reads as 0, which gives the images zero size.
        heading = getArguments().getString("headingFragment");
        products = (ArrayList<Products>) getArguments().getSerializable("sproductDetails");
        activityName = getArguments().getString("activityNameForClickEvent");
        deviceWidth = getArguments().getInt("deviceWidth");


        // 5 dp converted to pixels, reused as the padding beside the name, price and discount
        // texts.
        int vertical_margin = UiHelper.dpToPx(5, activity);

        noProductLayout = rootView.findViewById(R.id.linearLayoutNoProductFound);
        LinearLayout horizontalLinearLayout = rootView.findViewById(R.id.linearLayoutFragmentHorizontallScrollView);
        noProductTitle = rootView.findViewById(R.id.textViewNoProductFoundTitle);
        noProductSubTitle = rootView.findViewById(R.id.textViewNoProductFoundSubTitle);
        noProductTitle.setText(UiHelper.getLocalizedText(activity, R.string.app_text_no_data_found));
        noProductSubTitle.setText(UiHelper.getLocalizedText(activity, R.string.app_text_module_not_installed));
        TextView headerTextView = rootView.findViewById(R.id.textViewHeadingNameFragmentHorizontallScrollView);
        headerTextView.setBackgroundColor(Color.parseColor("#" + Preferences.getThemeColor(activity)));
        // A blank heading hides only the text view; the heading itself must not be null.
        if (heading.trim().isEmpty()) {
            headerTextView.setVisibility(View.GONE);

        } else {
            headerTextView.setText(heading.toUpperCase());

        }

        UiHelper.applyTitleFont(activity, headerTextView);
        // Each product becomes one card appended to the horizontal layout; an empty list leaves
        // only the heading.
        for (final Products productDetail : products) {

            // Ids are collected while the cards are built; taps can only happen after the loop
            // ends, so every card's click sees the complete list.
            addProductId(productDetail.getId());


            FrameLayout frameLayoutForCardView = new FrameLayout(activity);
            LinearLayout.LayoutParams frameLayoutForCardViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            frameLayoutForCardView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));


            frameLayoutForCardView.setLayoutParams(frameLayoutForCardViewParams);

            LinearLayout linearLayoutCardContent = new LinearLayout(activity);
            linearLayoutCardContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayoutCardContent.setOrientation(LinearLayout.VERTICAL);

            LinearLayout linearLayoutContent = new LinearLayout(activity);
            linearLayoutContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayoutContent.setOrientation(LinearLayout.VERTICAL);

            // The image is two fifths of the device width with a 5:6 aspect; for example, 1080 px
            // gives 432 × 518, since integer division truncates 518.4.
            int imageWidth = (deviceWidth * 2) / 5;
            int imageHeight = (imageWidth * 6) / 5;
            final GifImageView productImageView = new GifImageView(activity);
            productImageView.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageHeight));
            // The preview drawable serves as both image and background until Picasso finishes;
            // onSuccess clears the background so it no longer shows around the loaded image.
            productImageView.setImageResource(R.drawable.preview_new);
            productImageView.setBackgroundResource(R.drawable.preview_new);

            FrameLayout frameLayoutForDots = new FrameLayout(activity);
            RelativeLayout.LayoutParams frameLayoutForDotsParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            frameLayoutForDots.setLayoutParams(frameLayoutForDotsParams);

            TextView productNameTextView = new TextView(activity);
            LinearLayout.LayoutParams linearLayoutNameparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            productNameTextView.setPadding(vertical_margin, 0, 0, 0);

            // These sizes come from dimension resources already in pixels, so COMPLEX_UNIT_PX
            // keeps them from being scaled again.
            productNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._10sdp));
            productNameTextView.setTextColor(Color.BLACK);
            productNameTextView.setTypeface(productNameTextView.getTypeface(), Typeface.BOLD);
            productNameTextView.setEllipsize(TextUtils.TruncateAt.END);
            productNameTextView.setMaxLines(1);
            productNameTextView.setLayoutParams(linearLayoutNameparams);
            productNameTextView.setText(productDetail.getName());

            FrameLayout frameLayoutForPrice = new FrameLayout(activity);
            frameLayoutForPrice.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            FrameLayout.LayoutParams frameLayoutForPriceParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);


            final TextView productPriceTextView = new TextView(activity);
            productPriceTextView.setPadding(vertical_margin, 0, 0, 0);

            productPriceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._11sdp));
            productPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.module_title_text));

            productPriceTextView.setEllipsize(TextUtils.TruncateAt.END);

            productPriceTextView.setLayoutParams(frameLayoutForPriceParams);
            productPriceTextView.setText(productDetail.getPrice());


            frameLayoutForPrice.addView(productPriceTextView);

            UiHelper.applyTitleFont(activity, productNameTextView);
            UiHelper.applyRegularFont(activity, productPriceTextView);

            LinearLayout linearLayoutForDiscount = new LinearLayout(activity);
            linearLayoutForDiscount.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            linearLayoutForDiscount.setOrientation(LinearLayout.HORIZONTAL);

            LinearLayout linearLayoutPriceName = new LinearLayout(activity);
            LinearLayout.LayoutParams linearLayoutPriceNameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutPriceNameParams.weight = 0.2f;
            linearLayoutPriceName.setOrientation(LinearLayout.VERTICAL);
            linearLayoutPriceName.setLayoutParams(linearLayoutPriceNameParams);


            final TextView productDiscountPrice = new TextView(activity);
            LinearLayout.LayoutParams linearLayoutDiscountPriceparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            productDiscountPrice.setPadding(vertical_margin, 0, vertical_margin, vertical_margin);
            productDiscountPrice.setTextSize(12);
            productDiscountPrice.setTextColor(ContextCompat.getColor(activity, R.color.module_title_text));
            productDiscountPrice.setEllipsize(TextUtils.TruncateAt.END);

            productDiscountPrice.setLayoutParams(linearLayoutDiscountPriceparams);
            UiHelper.applyRegularFont(activity, productDiscountPrice);
            final TextView productDiscountPercentage = new TextView(activity);
            productDiscountPercentage.setPadding(0, 0, 0, vertical_margin);
            productDiscountPercentage.setTextSize(11);
            productDiscountPercentage.setTextColor(ContextCompat.getColor(activity, R.color.intro_social_color));
            productDiscountPercentage.setEllipsize(TextUtils.TruncateAt.END);

            productDiscountPercentage.setLayoutParams(linearLayoutDiscountPriceparams);
            // These pixel sizes replace the plain setTextSize values set earlier on the same two
            // views.
            productDiscountPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._11sdp));
            productDiscountPercentage.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._10sdp));
            linearLayoutForDiscount.addView(productDiscountPrice);
            linearLayoutForDiscount.addView(productDiscountPercentage);


            // A discount is shown only when both discount strings are non-null and
            // UiHelper.hasDiscount accepts their trimmed values. In that case the regular price
            // turns grey and is struck through, and the discount price and percent-off text appear
            // beside it.
            if (productDetail.getDiscount_price() != null && (productDetail.getDiscount_percentage() != null && UiHelper.hasDiscount(productDetail.getDiscount_price().trim(), productDetail.getDiscount_percentage().trim()))) {

                productPriceTextView.setTextSize(11);
                productPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.dark_gary));
                productDiscountPrice.setText(productDetail.getDiscount_price());
                // The percentage string is followed directly by the localized percent-off text.
                productDiscountPercentage.setText(productDetail.getDiscount_percentage() + UiHelper.getLocalizedText(activity, R.string.app_text_percent_off));

                productPriceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._10sdp));
                // OR-ing keeps the existing paint flags and adds strike-through.
                productPriceTextView.setPaintFlags(productPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else {
                // Without a discount, these views stay in the layout with empty text rather than
                // being hidden.
                productDiscountPrice.setText("");
                productDiscountPercentage.setText("");
            }

            linearLayoutCardContent.addView(productImageView);
            LinearLayout linearLayoutRowView = new LinearLayout(activity);
            LinearLayout.LayoutParams linearLayoutRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutRowView.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutRowView.setLayoutParams(linearLayoutRowParams);
            // With weightSum 1 and both children MATCH_PARENT, LinearLayout hands out the negative
            // leftover width, so the larger weight gets less room. For example, a 400 px row gives
            // the name column (weight 0.2) 320 px and the heart column (weight 0.8) 80 px.
            linearLayoutRowView.setWeightSum(1.0f);

            linearLayoutPriceName.addView(productNameTextView);

            // Price and discount are hidden only when both available_for_order and show_price are
            // "0"; INVISIBLE keeps their space in the card.
            if (productDetail.getAvailable_for_order() != null && productDetail.getAvailable_for_order().trim().equalsIgnoreCase("0") && productDetail.getShow_price().trim().equalsIgnoreCase("0")) {
                frameLayoutForPrice.setVisibility(View.INVISIBLE);
                linearLayoutForDiscount.setVisibility(View.INVISIBLE);
            }

            linearLayoutPriceName.addView(frameLayoutForPrice);

            LinearLayout linearLayoutWishlist = new LinearLayout(activity);
            LinearLayout.LayoutParams linearLayoutWishlistParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutWishlistParam.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            linearLayoutWishlistParam.weight = 0.8f;
            linearLayoutWishlist.setLayoutParams(linearLayoutWishlistParam);

            final ImageView wishListImageView = new ImageView(activity);
            LinearLayout.LayoutParams wishListImageViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiHelper.dpToPx(36, activity));
            wishListImageView.setPadding(UiHelper.dpToPx(6, activity), UiHelper.dpToPx(6, activity), UiHelper.dpToPx(2, activity), UiHelper.dpToPx(6, activity));
            wishListImageView.setLayoutParams(wishListImageViewParams);
            // The heart starts filled only when the flag equals "true", ignoring case; null or any
            // other value shows the outline.
            if (productDetail.getIs_in_wishlist() != null) {
                if (productDetail.getIs_in_wishlist().equalsIgnoreCase("true")) {
                    wishListImageView.setImageResource(R.drawable.ic_favorite_pink_300_36dp);
                } else {
                    wishListImageView.setImageResource(R.drawable.ic_favorite_border_grey_600_36dp);
                }
            } else {
                wishListImageView.setImageResource(R.drawable.ic_favorite_border_grey_600_36dp);
            }

            // The heart is shown only when the stored wishlist setting is "1".
            if (Preferences.getWishlistEnabled(activity).equalsIgnoreCase("1")) {
                wishListImageView.setVisibility(View.VISIBLE);
            } else {
                wishListImageView.setVisibility(View.GONE);
            }

            linearLayoutWishlist.addView(wishListImageView);

            linearLayoutPriceName.addView(linearLayoutForDiscount);

            // The listener is on the wrapper layout rather than the image, so a tap anywhere in
            // the heart's column counts.
            linearLayoutWishlist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggling the wishlist needs a logged-in user; otherwise open the login screen
                    if (((GlobalClass) activity.getApplicationContext()).isTermsAccepted()) {
                        // The scale animation runs while the request is pending, and each callback
                        // cancels and resets it.
                        final Animation myAnim = AnimationUtils.loadAnimation(activity, R.anim.scale_up_down);
                        wishListImageView.startAnimation(myAnim);

                        // With a null flag, no request is sent.
                        if (productDetail.getIs_in_wishlist() != null) {
                            // Only "false" (ignoring case) adds the product; any other non-null
                            // value removes it.
                            if (productDetail.getIs_in_wishlist().equalsIgnoreCase("false")) {
                                UiHelper.addToWishlist(getContext().getApplicationContext(), getActivity(), productDetail.getId(), new AddToWishlistListener() {
                                    @Override
                                    public void onSuccess() {

                                        myAnim.cancel();
                                        myAnim.reset();
                                        wishListImageView.clearAnimation();

                                        // The toast, icon change and count refresh happen only on
                                        // success; a failure just stops the animation.
                                        Toast.makeText(activity, UiHelper.getLocalizedText(activity, R.string.app_text_wishlist_item_added), Toast.LENGTH_SHORT).show();
                                        wishListImageView.setImageResource(0);
                                        wishListImageView.setImageResource(R.drawable.ic_favorite_pink_300_36dp);
                                        // Setting the model flag makes the next tap on this card
                                        // take the remove branch.
                                        productDetail.setIs_in_wishlist("true");
                                        // Refreshes the count shown in MainActivity's static
                                        // wishlistCountView.
                                        UiHelper.updateWishlistCount(activity.getApplicationContext(), MainActivity.wishlistCountView, activity);
                                    }

                                    @Override
                                    public void onFailure() {
                                        myAnim.cancel();
                                        myAnim.reset();
                                        wishListImageView.clearAnimation();
                                    }
                                });
                            } else {

                                UiHelper.removeFromWishlist(getContext().getApplicationContext(), getActivity(), productDetail.getId(), "", "", new RemoveFromWishlistListener() {
                                    @Override
                                    public void onSuccess() {
                                        myAnim.cancel();
                                        myAnim.reset();
                                        wishListImageView.clearAnimation();
                                        // Setting the flag back to "false" makes the next tap add
                                        // the product again.
                                        productDetail.setIs_in_wishlist("false");

                                        Toast.makeText(activity, UiHelper.getLocalizedText(activity, R.string.app_text_wishlist_item_removed), Toast.LENGTH_SHORT).show();
                                        wishListImageView.setImageResource(0);
                                        wishListImageView.setImageResource(R.drawable.ic_favorite_border_grey_600_36dp);
                                        UiHelper.updateWishlistCount(activity.getApplicationContext(), MainActivity.wishlistCountView, activity);
                                    }

                                    @Override
                                    public void onFailure() {
                                        myAnim.cancel();
                                        myAnim.reset();
                                        wishListImageView.clearAnimation();
                                    }
                                });


                            }
                        }
                    } else {
                        // Otherwise the login screen opens, carrying the wishlist activity's class
                        // name as the destination after login, together with this product's id.
                        Intent loginActivity = new Intent(activity, LoginSignupActivity.class);
                        Bundle bundle = new Bundle();
                        // The destination is the app package name joined to the class name with a
                        // dot.
                        bundle.putString(AppConstants.loginSuccessActivityKey, AppConstants.appPackageName + "." + "WishlistActivity");
                        bundle.putString(AppConstants.productIdKey, productDetail.getId());
                        loginActivity.putExtras(bundle);
                        activity.startActivity(loginActivity);
                    }

                }
            });

            LinearLayout optionsLL = new LinearLayout(activity);
            LinearLayout.LayoutParams optionsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 40 dp minimum keeps an options row on every card, even one with no options.
            optionsLL.setMinimumHeight(UiHelper.dpToPx(40, activity));
            optionsLL.setLayoutParams(optionsParams);
            optionsLL.removeAllViews();
            // Null or empty options leave the row empty; otherwise each option gets its own
            // ColorBarLayout filled by showOptionValues.
            if (productDetail.getOptions() != null && productDetail.getOptions().length > 0) {


                for (Options option : productDetail.getOptions()) {
                    LinearLayout.LayoutParams optionsLLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ColorBarLayout colorBarLayout = new ColorBarLayout(activity);
                    colorBarLayout.setLayoutParams(optionsLLParams);
                    colorBarLayout.showOptionValues(option, 0);
                    optionsLL.addView(colorBarLayout);

                }
            }


            // The card column holds the image, then the name/price/heart row, then the options
            // row; it sits below the empty dots frame inside the white card frame.
            linearLayoutRowView.addView(linearLayoutPriceName);
            linearLayoutRowView.addView(linearLayoutWishlist);
            linearLayoutCardContent.addView(linearLayoutRowView);


            linearLayoutContent.addView(frameLayoutForDots);
            linearLayoutContent.addView(linearLayoutCardContent);

            frameLayoutForCardView.addView(linearLayoutContent);

            linearLayoutCardContent.addView(optionsLL);

            FrameLayout frameLayout = new FrameLayout(activity);
            FrameLayout.LayoutParams frameLayoutparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp: 6 px on each side of the outer frame and 2 px
            // on the inner one.
            frameLayoutparams.setMargins(6, 0, 6, 0);
            frameLayout.setLayoutParams(frameLayoutparams);

            FrameLayout frameLayoutInner = new FrameLayout(activity);
            FrameLayout.LayoutParams frameLayoutInnerparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            frameLayoutInnerparams.setMargins(2, 0, 2, 0);
            frameLayoutInner.setLayoutParams(frameLayoutInnerparams);
            frameLayoutInner.addView(frameLayoutForCardView);

            horizontalLinearLayout.addView(frameLayout);

            frameLayout.addView(frameLayoutInner);
            // Badges are added after the inner frame, so the FrameLayout draws them on top of the
            // card.
            addBadges(frameLayout, productDetail);


            // Picasso loads the product image asynchronously and shows the error drawable if
            // loading fails; onError does nothing more, so the preview background stays behind it.
            Picasso.with(activity).load(productDetail.getSrc()).error(R.drawable.error).
                    into(productImageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {


                            productImageView.setBackground(null);

                        }

                        @Override
                        public void onError() {

                        }

                    });


            // The scale type is always CENTER_CROP; only adjustViewBounds varies: false for
            // "scaleAspectFill", and true for "scaleAspectFit", null or any other value.
            productImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (productDetail.getImageContentMode() != null && productDetail.getImageContentMode().equalsIgnoreCase("scaleAspectFit")) {
                productImageView.setAdjustViewBounds(true);
            } else if (productDetail.getImageContentMode() != null && productDetail.getImageContentMode().equalsIgnoreCase("scaleAspectFill")) {
                productImageView.setAdjustViewBounds(false);
            } else {
                productImageView.setAdjustViewBounds(true);
            }


            // Copied into a final local so the click listener can capture it.
            final String id = productDetail.getId();
            UiHelper.styleImageView(productImageView);
            productImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Opens the activity whose class name was passed in the arguments
                    Class activityClass = null;
                    if (activityName != null) {
                        try {

                            // activityName must be a fully qualified class name; if the lookup
                            // fails, the stack trace is printed and nothing else happens.
                            activityClass = Class.forName(activityName);


                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    Intent intent = new Intent(activity, activityClass);
                    Bundle bundle = new Bundle();
                    bundle.putString(AppConstants.productIdKey, id);
                    // The opened screen gets this product's id plus every id in the strip, under
                    // "productIdsList".
                    bundle.putStringArrayList("productIdsList", productIds);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
            });

        }

        return rootView;
    }

    /**
     * The linear contains check keeps the list free of duplicates while preserving first-seen
     * order.
     */
    private void addProductId(String productId) {
        if (!productIds.contains(productId)) {
            productIds.add(productId);
        }
    }

    /**
     * Adds a "new" badge at the top left and a "sale" badge at the top right, each 50 dp wide,
     * when the matching flag equals "1"; a product can carry both badges or neither.
     */
    private void addBadges(FrameLayout frameLayout, Products productDetails) {
        if (productDetails.getNew_products() != null && productDetails.getNew_products().equalsIgnoreCase("1")) {
            TextView newProductTextView = new TextView(activity);
            newProductTextView.setGravity(Gravity.TOP);
            newProductTextView.setBackgroundColor(ContextCompat.getColor(activity, R.color.new_strip_color));
            newProductTextView.setText(UiHelper.getLocalizedText(activity, R.string.app_text_new));
            newProductTextView.setTextColor(ContextCompat.getColor(activity, R.color.white));
            newProductTextView.setGravity(Gravity.CENTER);
            newProductTextView.setTextSize(8);
            int textWidth = UiHelper.dpToPx(50, activity);
            FrameLayout.LayoutParams newProductTextViewParams = new FrameLayout.LayoutParams(textWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
            newProductTextViewParams.setMarginEnd(1);
            newProductTextViewParams.gravity = Gravity.TOP | Gravity.LEFT;
            frameLayout.addView(newProductTextView, newProductTextViewParams);
        }
        if (productDetails.getOn_sale_products() != null && productDetails.getOn_sale_products().equalsIgnoreCase("1")) {
            TextView saleProductTextView = new TextView(activity);
            saleProductTextView.setGravity(Gravity.TOP);
            saleProductTextView.setBackgroundColor(ContextCompat.getColor(activity, R.color.sale_strip_color));
            saleProductTextView.setText(UiHelper.getLocalizedText(activity, R.string.app_text_sale));
            saleProductTextView.setTextColor(ContextCompat.getColor(activity, R.color.white));
            saleProductTextView.setGravity(Gravity.CENTER);
            saleProductTextView.setTextSize(8);
            int textWidth = UiHelper.dpToPx(50, activity);
            FrameLayout.LayoutParams saleProductTextViewParams = new FrameLayout.LayoutParams(textWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
            saleProductTextViewParams.gravity = Gravity.TOP | Gravity.RIGHT;
            saleProductTextViewParams.setMarginEnd(1);
            saleProductTextView.setLayoutParams(saleProductTextViewParams);
            frameLayout.addView(saleProductTextView, saleProductTextViewParams);
        }

    }

}
