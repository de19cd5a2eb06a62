/*
 * Application subclass holding process-wide state: session, shop and user strings, feature flags,
 * cart counts, menu and category data, and maps for settings, translations and configuration.
 * onCreate sets up fonts, the analytics tracker, the locale, crash reporting and Realm once per
 * process. loadSettings refills the stored values from Preferences, and other code sets the rest
 * through the setters. getTracker and sendEvent depend on onCreate having initialized
 * AnalyticsTrackers.
 */
package com.jaldeza.prestashopgenericapp.classes;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.support.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jaldeza.prestashopgenericapp.fonts.FontHelper;
import com.jaldeza.prestashopgenericapp.fragments.menu.FragmentEntry;
import com.jaldeza.prestashopgenericapp.models.gdpr.GdprConfig;
import com.jaldeza.prestashopgenericapp.models.home.RecursiveCategoryItem;
import com.jaldeza.prestashopgenericapp.models.home.TabBar;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

public class GlobalClass extends Application {

    public ArrayList<String> itemNames;

    public ArrayList<FragmentEntry> fragmentItems;

    private ArrayList<RecursiveCategoryItem> categoryItems;

    /**
     * A Boolean object, so it stays null until setEnabled runs, and unboxing it to a boolean
     * before then throws NullPointerException.
     */
    public Boolean enabled;

    private String deviceToken;

    /**
     * loadSettings does not fill this, unlike languageName, so it stays null until setLanguageCode
     * runs.
     */
    private String languageCode;

    private String countryCode;

    private String shopName;

    private String authToken;

    private String storeId;

    private String languageName;

    private String apiKey;

    /**
     * Not touched by loadSettings; null until setBaseUrl runs.
     */
    private String baseUrl;

    private String websiteUrl;

    private String sessionId;

    private String userPhone;

    private String userEmail;

    private TabBar tabBar;

    private HashMap<String, String> settings;

    private HashMap<String, String> translations;

    private HashMap<String, String> configMap;

    private int itemCount;

    private int cartQuantity;

    private boolean ready;

    private boolean wishlistEnabled;

    private boolean chatEnabled;

    /**
     * loggedIn, guestMode and ready are not read from Preferences by loadSettings, so each starts
     * false in a new process until its setter runs.
     */
    private boolean loggedIn;

    private boolean termsAccepted;

    private boolean pushEnabled;

    private boolean guestMode;

    /**
     * 0 until setVersionCode is called.
     */
    private int versionCode;

    private GdprConfig gdprConfig;

    private ArrayList<String> recentSearches;

    /**
     * The context must be the GlobalClass instance itself, that is the application context; an
     * activity makes the cast throw ClassCastException.
     */
    public static void loadSettings(Context context) {
        GlobalClass globalClass = (GlobalClass) context;
        // Empty until the values stored in Preferences below replace them.
        globalClass.setStoreId("");
        globalClass.setLanguageName("");
        globalClass.setCountryCode("");
        globalClass.setLanguageName(Preferences.getLanguageName(context));
        globalClass.setAuthToken(Preferences.getAuthToken(context));
        globalClass.setShopName(Preferences.getShopName(context));
        globalClass.setCountryCode(Preferences.getCountryCode(context));
        globalClass.setStoreId(Preferences.getStoreId(context));
        globalClass.setUserEmail(Preferences.getUserEmail(context));
        globalClass.setUserPhone(Preferences.getUserPhone(context));
        globalClass.setChatEnabled(Preferences.isChatEnabled(context));
        globalClass.setPushEnabled(Preferences.isPushEnabled(context));
        globalClass.setTermsAccepted(Preferences.isTermsAccepted(context));
        globalClass.setWishlistEnabled(Preferences.isWishlistEnabled(context));
        // Without a stored auth token, authToken holds the device's ANDROID_ID.
        if (globalClass.getAuthToken().isEmpty()) {
            globalClass.setAuthToken(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
        // Each call resets websiteUrl, apiKey, translations and settings to empty, discarding
        // anything set earlier in the process, whereas configMap is only created when absent and
        // so keeps its entries across calls.
        globalClass.setWebsiteUrl("");
        globalClass.setApiKey("");
        globalClass.setTranslations(new HashMap<String, String>());
        globalClass.setSettings(new HashMap<String, String>());
        if (globalClass.getConfigMap() == null) {
            globalClass.setConfigMap(new HashMap<String, String>());
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public TabBar getTabBar() {
        return tabBar;
    }

    public ArrayList<RecursiveCategoryItem> getCategoryItems() {
        return categoryItems;
    }

    /**
     * Throws IllegalStateException unless AnalyticsTrackers.initialize has already run, which
     * onCreate does.
     */
    public synchronized Tracker getTracker() {
        return AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setGdprConfig(GdprConfig gdprConfig) {
        this.gdprConfig = gdprConfig;
    }

    public void setTabBar(TabBar tabBar) {
        this.tabBar = tabBar;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * RadioOptionAdapter also writes here, storing the code of the option the user selects.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Builds one event hit from the three strings and sends it through the shared app tracker.
     */
    public void sendEvent(String category, String action, String label) {
        getTracker().send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    public void setItemNames(ArrayList<String> itemNames) {
        this.itemNames = itemNames;
    }

    public void setConfigMap(HashMap<String, String> configMap) {
        this.configMap = configMap;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by the time onCreate runs.
        MultiDex.install(this);
    }

    /**
     * On the first call with nothing set, creates a default with status "0" and empty terms HTML,
     * so this never returns null; a later setGdprConfig replaces it.
     */
    public GdprConfig getGdprConfig() {
        if (gdprConfig == null) {
            gdprConfig = new GdprConfig();
            gdprConfig.setStatus("0");
            gdprConfig.setTermsAndConditionsHtml("");
        }
        return gdprConfig;
    }

    public void setCartQuantity(int cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setFragmentItems(ArrayList<FragmentEntry> fragmentItems) {
        this.fragmentItems = fragmentItems;
    }

    public void setTranslations(HashMap<String, String> translations) {
        this.translations = translations;
    }

    public void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    /**
     * Null until loadSettings or setConfigMap runs.
     */
    public HashMap<String, String> getConfigMap() {
        return configMap;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setRecentSearches(ArrayList<String> recentSearches) {
        this.recentSearches = recentSearches;
    }

    public void setSettings(HashMap<String, String> settings) {
        this.settings = settings;
    }

    public void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setCategoryItems(ArrayList<RecursiveCategoryItem> categoryItems) {
        this.categoryItems = categoryItems;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setWishlistEnabled(boolean wishlistEnabled) {
        this.wishlistEnabled = wishlistEnabled;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setGuestMode(boolean guestMode) {
        this.guestMode = guestMode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getShopName() {
        return shopName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getCartQuantity() {
        return cartQuantity;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public boolean isChatEnabled() {
        return chatEnabled;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    @Override
    public void onCreate() {
        super.onCreate(); // Always call the superclass first
        // Replaces the SERIF typeface with the font path stored in Preferences before any activity
        // is created.
        FontHelper.overrideFont(getApplicationContext(), "SERIF", Preferences.getFontPath(getApplicationContext()));
        // initialize throws if called twice, so it belongs here, where it runs once per process;
        // the get that follows creates the APP tracker now instead of at the first event.
        AnalyticsTrackers.initialize(this);
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
        UiHelper.applyLocale(getApplicationContext(), Preferences.getLocaleCode(getApplicationContext()));
        Fabric.with(this, new Crashlytics());
        // Realm.init must run before any Realm instance is opened, for example to store
        // ConfigEntry records.
        Realm.init(this);
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isWishlistEnabled() {
        return wishlistEnabled;
    }

    public ArrayList<String> getItemNames() {
        return itemNames;
    }

    public ArrayList<FragmentEntry> getFragmentItems() {
        return fragmentItems;
    }

    public boolean isGuestMode() {
        return guestMode;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public boolean isReady() {
        return ready;
    }

    public int getItemCount() {
        return itemCount;
    }
}
