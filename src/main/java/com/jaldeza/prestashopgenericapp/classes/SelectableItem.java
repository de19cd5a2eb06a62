package com.jaldeza.prestashopgenericapp.classes;

import com.google.gson.annotations.SerializedName;

/**
 * A value that can be ticked in a list, with an optional colour such as "#FF0000".
 */
public class SelectableItem {
    @SerializedName("label") private String label;
    @SerializedName("color") private String color;
    private boolean checked;

    public String getLabel() {
        return label;
    }

    public String getColor() {
        return color;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
