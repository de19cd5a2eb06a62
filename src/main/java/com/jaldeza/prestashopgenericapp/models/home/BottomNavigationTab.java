/*
 * Holds one navigation tab entry that Gson fills from JSON using the SerializedName keys. Only
 * image_src and redirect_to differ from their Java field names. The getters and setters just read
 * and store references.
 */
package com.jaldeza.prestashopgenericapp.models.home;

import com.google.gson.annotations.SerializedName;

public class BottomNavigationTab {
    @SerializedName("image_src")
    private String imageSrc;

    @SerializedName("key")
    private String key;

    @SerializedName("redirect_to")
    private String redirectTo;

    @SerializedName("title")
    private String title;

    /**
     * Gson can build the object through this constructor, and any key missing from the JSON leaves
     * its field null.
     */
    public BottomNavigationTab() {
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getKey() {
        return key;
    }

    public String getRedirectTo() {
        return redirectTo;
    }

    public String getTitle() {
        return title;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRedirectTo(String redirectTo) {
        this.redirectTo = redirectTo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
