/*
 * Gathers the app's shared constants: backend and theme identifiers, menu titles, delay timings,
 * versioned shortcut IDs, key names, form field type names, currency and right-to-left language
 * code lists, and the API route names appended to a query string. The fields are public and
 * static, and most are not final. Each derived value, such as a shortcut ID or URL, is computed
 * once when the class initializes, from the values of fields declared above it.
 */
package com.jaldeza.prestashopgenericapp.classes;

public class AppConstants {

    public static String osName = "android";

    public static String prestashopBackend = "prestashop";
    /**
     * Takes the value prestashopBackend has when the class initializes; reassigning either field
     * later does not change the other.
     */
    public static String cartBackend = prestashopBackend;
    public static String magentoBackend = "magento";

    /**
     * Theme identifiers in upper case; defaultThemeName below starts as the custom one.
     */
    public static String themeDefault = "DEFAULT";
    public static String themeOrange = "ORANGE";
    public static String themeGreen = "GREEN";
    public static String themeBlack = "BLACK";
    public static String themeCustom = "CUSTOM";

    public static String myAccountTitle = "My Account";
    public static String aboutUsTitle = "About Us";
    public static String contactUsTitle = "Contact Us";
    public static String categoriesTitle = "Categories";
    public static String languagesTitle = "Language(s)";

    public static String homeTitle = "Home";

    /**
     * Both values are in milliseconds, so the default delay is half a second and the short one a
     * fifth of a second.
     */
    public static int defaultDelayMs = 500;
    public static int shortDelayMs = 200;

    /**
     * Every shortcut ID below is built by appending this string, so changing the literal renames
     * all of them at once; with "31", mainShortcutId is SC_MAIN_ACT_31.
     */
    public static String shortcutVersion = "31";

    /**
     * Built once at class initialization, so assigning shortcutVersion at run time leaves these
     * IDs unchanged.
     */
    public static String mainShortcutId = "SC_MAIN_ACT_" + shortcutVersion;
    public static String productShortcutId = "SC_PRODUCT_ACT_" + shortcutVersion;
    public static String categoryShortcutId = "SC_CATEGORY_ACT_" + shortcutVersion;
    public static String filterShortcutId = "SC_FILTER_ACT_" + shortcutVersion;
    public static String cartShortcutId = "SC_SHOPPING_CART_ACT_" + shortcutVersion;
    public static String reviewShortcutId = "SC_REVIEW_CART_ACT_" + shortcutVersion;
    public static String shippingShortcutId = "SC_SHIPPING_ADDRESS_ACT_" + shortcutVersion;
    public static String paymentShortcutId = "SC_PAYMENT_METHOD_ACT_" + shortcutVersion;
    public static String orderDetailsShortcutId = "SC_ORDER_DETAILS_ACT_" + shortcutVersion;
    public static String loginShortcutId = "SC_LOGIN_ACT_" + shortcutVersion;

    /**
     * Key names; code that stores a value under one of these and code that reads it back must
     * refer to the same constant for the lookup to match.
     */
    public static String categoryTitleKey = "headingOfCategoryTitle";
    public static String categoryIdKey = "categoryId";
    public static String productIdKey = "productId";
    public static String productAttributeIdKey = "idProductAttribute";
    public static String cartProductRequestKey = "cartProductRequestJson";
    public static String searchTextKey = "searchText";
    public static String filterSelectionItemKey = "filterSelectionItem";
    public static String filterSelectionKey = "filterSelection";
    public static String productImagesKey = "productImageViewerArray";
    /**
     * Unlike most keys here, these values are in snake_case and are not the field name spelled
     * out, so use the string as written.
     */
    public static String categoryIdParamKey = "category_id";
    public static String manufacturerIdKey = "manufacturer_id";
    public static String shippingKey = "shipping";
    public static String billingKey = "billing";
    public static String shippingAddressIdKey = "shippingAddressId";
    public static String billingAddressIdKey = "billingAddressId";
    public static String addressIdKey = "addressId";
    public static String shippingsKey = "pp_shippings";
    public static String shippingAddressDetailsKey = "shippingAddressDetails";
    public static String billingAddressDetailsKey = "billingAddressDetails";
    public static String loginSuccessActivityKey = "activityNameForSuccessfulLogin";
    public static String paymentRequestKey = "paymentRequestDetails";
    public static String orderTotalKey = "orderTotalPrice";
    public static String orderIdKey = "orderId";
    public static String cartIdKey = "cartId";
    public static String shippingToReviewKey = "shippingToReviewCheckout";
    public static String webViewPageNameKey = "webViewPageName";
    public static String webViewPageLinkKey = "webViewPageLink";
    public static String productOutOfStockKey = "productOutOfStock";
    public static String orderMessageKey = "orderMessage";
    public static String currencyCodeKey = "currencyCode";
    public static String currencySymbolKey = "currencySymbol";
    public static String clientIdKey = "clientID";
    public static String pushNotificationKey = "pushNotification";
    public static String sellerIdKey = "sellerId";
    public static String environmentKey = "environment";

    public static String appPackageName = "com.jaldeza.prestashopgenericapp";

    /**
     * Form field type names in lowercase; phone and phone_mobile share a prefix, so only an exact
     * comparison tells them apart.
     */
    public static String textFieldType = "textfield";
    public static String textAreaType = "textarea";
    public static String dateFieldType = "datefield";
    public static String dropdownFieldType = "dropdownfield";
    public static String radioFieldType = "radiofield";
    public static String phoneType = "phone";
    public static String mobilePhoneType = "phone_mobile";

    /**
     * final stops reassignment of the array but not changes to its elements; it holds 24
     * three-letter ISO 4217 codes, not in strict alphabetical order.
     */
    public final static String[] currencyCodes = {"AUD", "BRL", "CAD", "CZK", "DKK", "EUR", "HKD", "HUF",
            "ILS", "JPY", "MYR", "MXN", "TWD", "NZD", "NOK", "PHP", "PLN", "GBP", "RUB", "SGD", "SEK",
            "CHF", "THB", "USD"};

    /**
     * Ends with a slash, so a path appended to it needs no leading slash of its own.
     */
    public static String shopBaseUrl = "https://store.example/";

    /**
     * Independent of apiVersion: both hold 1.7, but changing one does not change the other.
     */
    public static String shopVersion = "1.7";

    /**
     * Resolves to CUSTOM by copying themeCustom's value at class initialization.
     */
    public static String defaultThemeName = themeCustom;

    /**
     * The default currency is one of the entries in currencyCodes; defaultLanguage is a two-letter
     * language code.
     */
    public static String defaultCurrency = "EUR";
    public static String defaultLanguage = "it";

    public static String fallbackCodeOne = "000000";
    public static String fallbackCodeTwo = "313537";

    public static String fontPath = "fonts/Montserrat-Regular.ttf";

    public static String numericAccountId = "YOUR_APP_ID";

    /**
     * Names the screen a flow is on; the enum itself attaches no behaviour.
     */
    public enum PageName {
        PAYMENT_PAGE, LOGIN_PAGE, SIGN_UP_PAGE, ADDRESS_PAGE, CHECKOUT_PAGE, PERSONAL_DETAILS_PAGE, GUEST_LOGIN_PAGE
    }

    /**
     * Must stay declared above apiRouteQuery, because static fields initialize in textual order;
     * declared later, it would still be null when the query is built, and the query would embed
     * the text null.
     */
    public static String apiVersion = "1.7";

    public static String baseUrlPrefix = "";
    /**
     * Ends with route=, so a full query is this string followed by one of the route names below,
     * e.g. with homeRoute it ends in &version=1.7&route=appGetHome.
     */
    public static String apiRouteQuery = "?fc=module&module=kbmobileapp&controller=ApiCall&version=" + apiVersion + "&route=";
    /**
     * Route names, each meant to follow the route= parameter at the end of apiRouteQuery.
     */
    public static String checkDemoStatusRoute = "appCheckDemoStatus";
    public static String homeRoute = "appGetHome";
    public static String categoryDetailsRoute = "appGetCategoryDetails";
    public static String filtersRoute = "appGetFilters";
    public static String productDetailsRoute = "appGetProductDetails";
    public static String addToCartRoute = "appAddToCart";
    public static String addBookingToCartRoute = "appAddBookingProductToCart";
    public static String cartDetailsRoute = "appGetCartDetails";
    public static String saveGiftMessageRoute = "appSaveGiftMessage";
    public static String reorderRoute = "appReorder";
    public static String applyDelayShippingRoute = "appApplyDelayShipping";
    public static String removeDelayShippingRoute = "appRemoveDelayShipping";
    public static String addGiftWrappingRoute = "appAddGiftWrapping";
    public static String removeGiftWrappingRoute = "appRemoveGiftWrapping";
    public static String updateCartQuantityRoute = "appUpdateCartQuantity";
    public static String applyVoucherRoute = "appApplyVoucher";
    public static String removeVoucherRoute = "appRemoveVoucher";
    public static String removeProductRoute = "appRemoveProduct";
    public static String loginRoute = "appLogin";
    public static String loginViaEmailRoute = "appLoginViaEmail";
    public static String loginViaPhoneRoute = "appLoginViaPhone";
    public static String checkContactNumberRoute = "appCheckIfContactNumberExists";
    public static String socialLoginRoute = "appSocialLogin";
    public static String registerUserRoute = "appRegisterUser";
    public static String mapEmailWithUuidRoute = "appMapEmailWithUUID";
    public static String updateProfileRoute = "appUpdateProfile";
    public static String registrationFormRoute = "appGetRegistrationForm";
    public static String customerAddressRoute = "appGetCustomerAddress";
    public static String addAddressRoute = "appAddAddress";
    public static String updateAddressRoute = "appUpdateAddress";
    public static String addressFormRoute = "appGetAddressForm";
    public static String regionsRoute = "appGetRegions";
    public static String checkoutRoute = "appCheckout";
    public static String setShippingMethodRoute = "appSetShippingMethod";
    public static String ordersRoute = "appGetOrders";
    public static String orderDetailsRoute = "appGetOrderDetails";
    public static String wishlistRoute = "appGetWishlist";
    public static String addToWishlistRoute = "appAddToWishlist";
    public static String removeWishlistRoute = "appRemoveWishlist";
    public static String forgotPasswordRoute = "appForgotPassword";
    public static String translationsRoute = "appGetTranslations";
    public static String checkOrderStatusRoute = "appCheckOrderStatus";
    public static String checkLogStatusRoute = "appCheckLogStatus";
    public static String guestRegistrationRoute = "appGuestRegistration";
    public static String mobilePaymentMethodsRoute = "appGetMobilePaymentMethods";
    public static String createOrderRoute = "appCreateOrder";
    public static String topCategoriesRoute = "AppGetTopCategories";
    public static String roomDetailsRoute = "appGetRoomDetailsPage";
    public static String searchByImageRoute = "appSearchByImage";
    public static String fcmRegisterRoute = "appFCMregister";
    public static String liveChatStatusRoute = "appCheckLiveChatSupportStatus";
    public static String configRoute = "appGetConfig";
    public static String deepLinkRoute = "appHandleDeepLink";

    /**
     * baseUrlPrefix is empty, so this evaluates to a path starting with /index.php and ending with
     * version=, after which a version is appended; unlike apiRouteQuery it carries no route
     * parameter.
     */
    public static String paymentBaseUrl = baseUrlPrefix + "/index.php?fc=module&module=kbmobileapp&controller=AppPayment&version=";


    /**
     * Same shape as paymentBaseUrl but names the AppSeller controller, and it also ends at
     * version=.
     */
    public static String sellerBaseUrl = baseUrlPrefix + "/index.php?fc=module&module=kbmobileapp&controller=AppSeller&version=";
    public static String sellersRoute = "appGetSellers";
    public static String sellerProductsRoute = "appGetSellerProducts";
    public static String sellerReviewsRoute = "appGetSellerReviews";
    public static String saveSellerReviewRoute = "appSaveSellerReview";


    public static String appBuilderUrl = "http://www.vendor.example/prestashop-android-mobile-app-builder-free";

    public static String sellerRedirectName = "kbmobileappsellerredirect";

    public static String gdprDataRoute = "appGetGDPRDataInformation";
    public static String deleteGdprDataRoute = "appDeleteGDPRUserData";

    /**
     * Unlike apiRouteQuery, the route is fixed inside this query and the version parameter comes
     * last, so only a version is appended.
     */
    public static String updateLangPageRoute = "?fc=module&module=kbmobileapp&controller=ApiCall&route=AppUpdateLangPage&version=";

    /**
     * addBookingProductToCartRoute below holds the same string as addBookingToCartRoute above, so
     * either field names the same route.
     */
    public static String validateBookingRoute = "appValidateBookingData";
    public static String addBookingProductToCartRoute = "appAddBookingProductToCart";

    /**
     * Two- and three-letter codes of right-to-left languages; as with currencyCodes, final fixes
     * only the array reference.
     */
    public static final String[] rtlLanguageCodes = {"ar", "arc", "dv", "fa", "ha", "he", "khw", "ks", "ku", "ps", "ur", "yi"};

    /////////////////// Arguments for Search By Image //////////////

    public static String imageSearchTextKey = "imageSearchText";
    /**
     * Key for the result of a search by image, paired with imageSearchTextKey above.
     */
    public static String searchResultKey = "searchResult";
}
