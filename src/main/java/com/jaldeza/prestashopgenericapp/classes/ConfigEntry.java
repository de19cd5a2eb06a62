/*
 * Realm-persisted record of four text fields describing a configuration entry. Each update method
 * overwrites one field, and only the link URL can be read back through this class.
 */
package com.jaldeza.prestashopgenericapp.classes;

import io.realm.RealmObject;

public class ConfigEntry extends RealmObject {

    private String title;

    private String summary;

    private String iconUrl;

    private String linkUrl;

    //empty constructor required by realm

    public ConfigEntry() {
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void updateTitle(String title) {
        this.title = title;
    }

    public void updateSummary(String summary) {
        this.summary = summary;
    }

    public void updateIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void updateLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
