package com.jaldeza.prestashopgenericapp.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One banner of the home's banner grid: its picture.
 */
public class GridBanner implements Serializable {
    @SerializedName("src") private String src;

    public String getSrc() {
        return src;
    }
}
