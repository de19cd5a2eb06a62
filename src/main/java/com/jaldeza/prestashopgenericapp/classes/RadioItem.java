package com.jaldeza.prestashopgenericapp.classes;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a single choice, such as a shipping method: its name, price text, delay and code.
 */
public class RadioItem {
    @SerializedName("name") private String name;
    @SerializedName("value") private String value;
    @SerializedName("delay_time") private String delayTime;
    @SerializedName("code") private String code;
    @SerializedName("selected") private boolean selected;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
