package com.jaldeza.prestashopgenericapp.models.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One value of a product option, such as a size.
 */
public class Items implements Serializable {
    @SerializedName("value") private String value;

    public String getValue() {
        return this.value;
    }
}
