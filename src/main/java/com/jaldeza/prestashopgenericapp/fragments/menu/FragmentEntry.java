package com.jaldeza.prestashopgenericapp.fragments.menu;

/**
 * A menu entry held by GlobalClass; no screen reads its fields yet.
 */
public class FragmentEntry {
}
