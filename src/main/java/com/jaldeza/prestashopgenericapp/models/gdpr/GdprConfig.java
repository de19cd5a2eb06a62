package com.jaldeza.prestashopgenericapp.models.gdpr;

/**
 * The shop's GDPR settings: its status flag and the terms and conditions as HTML.
 */
public class GdprConfig {

    private String status;

    private String termsAndConditionsHtml;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTermsAndConditionsHtml(String termsAndConditionsHtml) {
        this.termsAndConditionsHtml = termsAndConditionsHtml;
    }
}
