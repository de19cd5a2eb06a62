/*
 * Holds one product option as Gson reads it: an id, a title, an is_color_option flag kept as a
 * String, and an array of Items. It is Serializable so it can travel inside a serialized Products.
 * The accessors pass the items array by reference without copying it, and a missing key leaves its
 * field null.
 */
package com.jaldeza.prestashopgenericapp.models.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Options implements Serializable {
    @SerializedName("id") private String id;
    @SerializedName("is_color_option") private String is_color_option;
    @SerializedName("items") private Items[] items;
    @SerializedName("title") private String title;

    public String getId() {
        return this.id;
    }

    public String getIs_color_option() {
        return this.is_color_option;
    }

    public Items[] getItems() {
        return this.items;
    }

    public String getTitle() {
        return this.title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_color_option(String is_color_option) {
        this.is_color_option = is_color_option;
    }

    public void setItems(Items[] items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
