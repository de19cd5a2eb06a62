package com.jaldeza.prestashopgenericapp.models.home;

/**
 * Held by GlobalClass; no screen reads its fields yet.
 */
public class TabBar {
}
