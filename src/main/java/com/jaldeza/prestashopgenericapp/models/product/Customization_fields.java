package com.jaldeza.prestashopgenericapp.models.product;

/**
 * Part of the product detail that Product holds; no screen reads its fields yet.
 */
public class Customization_fields {
}
