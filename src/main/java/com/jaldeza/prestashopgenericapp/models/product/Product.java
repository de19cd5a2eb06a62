/*
 * Describes a full product record that Gson fills from JSON through the SerializedName keys. It
 * covers price and discount, stock and ordering flags, wishlist state, description text, media,
 * options, combinations, attachments, seller details and booking data, with nested objects and
 * arrays held as their own types. Nearly every scalar is a String. The one int is
 * is_booking_calender_data. Two field pairs are reached through twin accessors, so either name
 * reads and writes the same value. Unlike Products, this class is not Serializable and has no
 * toJson, so it is only read from JSON and passed by reference.
 */
package com.jaldeza.prestashopgenericapp.models.product;

import com.google.gson.annotations.SerializedName;

public class Product {
    /**
     * A key missing from the JSON leaves its object or array field null, not empty, so callers
     * must null-check before looping over combinations, images, options or the other arrays.
     */
    @SerializedName("accessories")
    private Accessories accessories;
    @SerializedName("allow_out_of_stock")
    private String allow_out_of_stock;
    @SerializedName("available_for_order")
    private String available_for_order;
    @SerializedName("booking_calender_data")
    private BookingCalenderData booking_calender_data;
    @SerializedName("combinations")
    private Combinations[] combinations;
    @SerializedName("customization_fields")
    private Customization_fields customization_fields;
    @SerializedName("customization_message")
    private String customization_message;
    @SerializedName("description")
    private String description;
    @SerializedName("discount_percentage")
    private String discount_percentage;
    @SerializedName("discount_price")
    private String discount_price;
    /**
     * The JSON key enable_virtual_same_button is bound to a camelCase field, so the Java name and
     * the key differ.
     */
    @SerializedName("enable_virtual_same_button")
    private String enableVirtualSameButton;
    @SerializedName("has_file_customization")
    private String has_file_customization;
    @SerializedName("id_product")
    private String id_product;
    @SerializedName("images")
    private Images[] images;
    /**
     * This is the only primitive field. When the key is missing it stays 0, so a 0 cannot be told
     * apart from an absent value.
     */
    @SerializedName("is_booking_calender_data")
    private int is_booking_calender_data;
    @SerializedName("is_in_wishlist")
    private String is_in_wishlist;
    /**
     * Quantities are Strings here, so arithmetic needs parsing first, and a null or non-numeric
     * value must be handled by the caller.
     */
    @SerializedName("minimal_quantity") private String minimal_quantity;
    @SerializedName("name")
    private String name;
    @SerializedName("new_products")
    private String new_products;
    @SerializedName("on_sale_products")
    private String on_sale_products;
    @SerializedName("options")
    private Options[] options;
    @SerializedName("pack_products")
    private Pack_products pack_products;
    @SerializedName("price")                               private String price;
    /**
     * The field has the same name as its element type, and its JSON key ends in _array though the
     * Java name does not. The accessors reach it through this.
     */
    @SerializedName("product_attachments_array")
    private Product_attachments[] Product_attachments;
    @SerializedName("product_info")
    private Product_info[] product_info;
    @SerializedName("product_url")
    private String product_url;
    @SerializedName("product_youtube_url")
    private String product_youtube_url;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("seller_info")
    private Seller_details[] seller_info;
    /**
     * The JSON key short_description is bound to a camelCase field.
     */
    @SerializedName("short_description")
    private String shortDescription;
    @SerializedName("show_price") private String show_price;

    public Accessories getAccessories() {
        return this.accessories;
    }

    public String getAllow_out_of_stock() {
        return this.allow_out_of_stock;
    }

    public String getAvailable_for_order() {
        return this.available_for_order;
    }

    public BookingCalenderData getBooking_calender_data() {
        return this.booking_calender_data;
    }

    public Combinations[] getCombinations() {
        return this.combinations;
    }

    public Customization_fields getCustomization_fields() {
        return this.customization_fields;
    }

    public String getCustomization_message() {
        return this.customization_message;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDiscount_percentage() {
        return this.discount_percentage;
    }

    public String getDiscount_price() {
        return this.discount_price;
    }

    /**
     * The getter and setter for this field use the camelCase name, unlike the snake_case accessors
     * around them.
     */
    public String getEnableVirtualSameButton() {
        return enableVirtualSameButton;
    }
    public String getHas_file_customization() {
        return this.has_file_customization;
    }

    public String getId_product() {
        return this.id_product;
    }

    public Images[] getImages() {
        return this.images;
    }

    /**
     * Returns 0 both when the JSON gave 0 and when the key was absent.
     */
    public int getIs_booking_calender_data() {
        return this.is_booking_calender_data;
    }

    public String getIs_in_wishlist() {
        return this.is_in_wishlist;
    }

    public String getMinimal_quantity() {
        return this.minimal_quantity;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Same field as getNew_products, so both getters always return the same value.
     */
    public String getNew_product() {
        return this.new_products;
    }

    public String getNew_products() {
        return this.new_products;
    }

    /**
     * Same field as getOn_sale_products, so both getters always return the same value.
     */
    public String getOn_sale_product() {
        return this.on_sale_products;
    }

    public String getOn_sale_products() {
        return this.on_sale_products;
    }

    public Options[] getOptions() {
        return this.options;
    }

    public Pack_products getPack_products() {
        return this.pack_products;
    }

    public String getPrice() {
        return this.price;
    }

    /**
     * Returns the stored array itself, so changes to its elements show through this Product.
     */
    public Product_attachments[] getProduct_attachments() {
        return this.Product_attachments;
    }

    public Product_info[] getProduct_info() {
        return this.product_info;
    }

    public String getProduct_url() {
        return this.product_url;
    }

    public String getProduct_youtube_url() {
        return this.product_youtube_url;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public Seller_details[] getSeller_info() {
        return this.seller_info;
    }

    public String getShortDescription() {
        return this.shortDescription;
    }

    public String getShow_price() {
        return this.show_price;
    }

    public void setAccessories(Accessories accessories) {
        this.accessories = accessories;
    }

    public void setAllow_out_of_stock(String allow_out_of_stock) {
        this.allow_out_of_stock = allow_out_of_stock;
    }

    public void setAvailable_for_order(String available_for_order) {
        this.available_for_order = available_for_order;
    }

    public void setBooking_calender_data(BookingCalenderData booking_calender_data) {
        this.booking_calender_data = booking_calender_data;
    }

    public void setCombinations(Combinations[] combinations) {
        this.combinations = combinations;
    }

    public void setCustomization_fields(Customization_fields customization_fields) {
        this.customization_fields = customization_fields;
    }

    public void setCustomization_message(String customization_message) {
        this.customization_message = customization_message;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount_percentage(String discount_percentage) {
        this.discount_percentage = discount_percentage;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setEnableVirtualSameButton(String enableVirtualSameButton) {
        this.enableVirtualSameButton = enableVirtualSameButton;
    }

    public void setHas_file_customization(String has_file_customization) {
        this.has_file_customization = has_file_customization;
    }

    public void setId_product(String id_product) {
        this.id_product = id_product;
    }

    public void setImages(Images[] images) {
        this.images = images;
    }

    /**
     * Stores a primitive, so no null can be set here.
     */
    public void setIs_booking_calender_data(int is_booking_calender_data) {
        this.is_booking_calender_data = is_booking_calender_data;
    }

    public void setIs_in_wishlist(String is_in_wishlist) {
        this.is_in_wishlist = is_in_wishlist;
    }

    public void setMinimal_quantity(String minimal_quantity) {
        this.minimal_quantity = minimal_quantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the same field as setNew_products, so whichever of the two setters runs last wins.
     * For example, setNew_product("1") then setNew_products("0") leaves both getters returning
     * "0".
     */
    public void setNew_product(String new_products) {
        this.new_products = new_products;
    }

    public void setNew_products(String new_products) {
        this.new_products = new_products;
    }

    /**
     * Writes the same field as setOn_sale_products, so the later call of the two overwrites the
     * earlier one.
     */
    public void setOn_sale_product(String on_sale_products) {
        this.on_sale_products = on_sale_products;
    }

    public void setOn_sale_products(String on_sale_products) {
        this.on_sale_products = on_sale_products;
    }

    public void setOptions(Options[] options) {
        this.options = options;
    }

    public void setPack_products(Pack_products pack_products) {
        this.pack_products = pack_products;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Stores the caller's array reference without copying, so later edits to that array change
     * this Product.
     */
    public void setProduct_attachments(Product_attachments[] product_attachments) {
        this.Product_attachments = product_attachments;
    }

    public void setProduct_info(Product_info[] product_info) {
        this.product_info = product_info;
    }

    public void setProduct_url(String product_url) {
        this.product_url = product_url;
    }

    public void setProduct_youtube_url(String product_youtube_url) {
        this.product_youtube_url = product_youtube_url;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSeller_info(Seller_details[] seller_info) {
        this.seller_info = seller_info;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }
}
