package com.jaldeza.prestashopgenericapp.listeners;

/**
 * Answers a removal from the wishlist on the main thread.
 */
public interface RemoveFromWishlistListener {
    void onSuccess();

    void onFailure();
}
