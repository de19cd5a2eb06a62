/*
 * Describes a product summary that Gson fills from JSON through the SerializedName keys and that
 * toJson writes back out with org.json. Every scalar, including the id, the prices and the yes/no
 * style flags, is kept as a String, so callers parse numbers themselves. The class is Serializable
 * so whole objects can be passed around, and the Options held in its array implement Serializable
 * as well. The getters and setters only read and assign fields. No value is checked or converted
 * on the way in or out.
 */
package com.jaldeza.prestashopgenericapp.models.home;

import com.google.gson.annotations.SerializedName;
import com.jaldeza.prestashopgenericapp.models.product.Options;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Products implements Serializable {
    @SerializedName("available_for_order") private String available_for_order;
    @SerializedName("discount_percentage") private String discount_percentage;
    @SerializedName("discount_price")
    private String discount_price;
    @SerializedName("id")                                  private String id;
    /**
     * The JSON key mixes cases (image_contentMode) while the field is camelCase, and toJson writes
     * the mixed-case key back.
     */
    @SerializedName("image_contentMode")
    private String imageContentMode;
    @SerializedName("is_in_wishlist")
    private String is_in_wishlist;
    @SerializedName("name")                                private String name;
    @SerializedName("new_products")                        private String new_products;
    @SerializedName("on_sale_products")
    private String on_sale_products;
    /**
     * This is the only field that toJson leaves out of its output.
     */
    @SerializedName("options")                             private Options[] options;
    @SerializedName("price")                               private String price;
    @SerializedName("show_price")                          private String show_price;
    @SerializedName("src")                                 private String src;

    public String getAvailable_for_order() {
        return available_for_order;
    }


    public String getDiscount_percentage() {
        return discount_percentage;
    }


    public String getDiscount_price() {
        return discount_price;
    }


    public String getId() {
        return id;
    }


    public String getImageContentMode() {
        return imageContentMode;
    }


    public String getIs_in_wishlist() {
        return is_in_wishlist;
    }


    public String getName() {
        return name;
    }


    public String getNew_products() {
        return new_products;
    }


    public String getOn_sale_products() {
        return on_sale_products;
    }


    public Options[] getOptions() {
        return options;
    }


    public String getPrice() {
        return price;
    }


    public String getShow_price() {
        return show_price;
    }


    public String getSrc() {
        return src;
    }

    public void setAvailable_for_order(String available_for_order) {
        this.available_for_order = available_for_order;
    }

    public void setDiscount_percentage(String discount_percentage) {
        this.discount_percentage = discount_percentage;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageContentMode(String imageContentMode) {
        this.imageContentMode = imageContentMode;
    }

    public void setIs_in_wishlist(String is_in_wishlist) {
        this.is_in_wishlist = is_in_wishlist;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNew_products(String new_products) {
        this.new_products = new_products;
    }

    public void setOn_sale_products(String on_sale_products) {
        this.on_sale_products = on_sale_products;
    }

    public void setOptions(Options[] options) {
        this.options = options;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    /**
     * Builds a JSON string from twelve of the thirteen fields, each under the same key its
     * SerializedName uses. Gson can therefore read the result back into a Products, though options
     * would come back null.
     */
    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            // org.json's put removes the key when the value is null, so fields that are null are
            // left out of the output instead of being written as null.
            object.put("id", getId());
            object.put("is_in_wishlist", getIs_in_wishlist());
            object.put("name", getName());
            object.put("available_for_order", getAvailable_for_order());
            object.put("show_price", getShow_price());
            object.put("new_products", getNew_products());
            object.put("on_sale_products", getOn_sale_products());
            object.put("price", getPrice());
            object.put("src", getSrc());
            object.put("image_contentMode", getImageContentMode());
            object.put("discount_price", getDiscount_price());
            object.put("discount_percentage", getDiscount_percentage());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        // For example, with only id "7" and name "Hat" set, the result holds just those two keys,
        // {"id":"7","name":"Hat"}, and key order is not guaranteed.
        return object.toString();
    }
}
