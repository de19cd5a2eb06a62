package com.jaldeza.prestashopgenericapp.listeners;

/**
 * Answers an add to the wishlist on the main thread.
 */
public interface AddToWishlistListener {
    void onSuccess();

    void onFailure();
}
