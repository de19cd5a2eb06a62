/*
 * Checks the wishlist heart on product cards. A signed-in user adds and then removes, with a count
 * and a toast each time. An answer arriving after the row is gone still updates the count, and a
 * failed request only stops the heart's pulse. A guest is sent to login and then on to the
 * wishlist, and login refuses an empty field and a wrong password. firstHeartSignedIn stores a
 * user email and accepted terms before opening the home, so the heart acts directly instead of
 * opening login.
 */
package com.jaldeza.prestashopgenericapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.jaldeza.prestashopgenericapp.classes.AppConstants;
import com.jaldeza.prestashopgenericapp.classes.GlobalClass;
import com.jaldeza.prestashopgenericapp.classes.Preferences;
import com.jaldeza.prestashopgenericapp.fragments.HorizontalProductFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import it.ecommerceapp.eliteshop.R;

import shop.StartApp;

public class WishlistTest extends ShopTestBase {

    /**
     * Returns the resource the view's current drawable was made from; the drawable must not be
     * null.
     */
    private static int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static ImageView firstHeartSignedIn() throws Exception {
        Preferences.setUserEmail(RuntimeEnvironment.getApplication(), "anna@example.com");
        Preferences.setTermsAccepted(RuntimeEnvironment.getApplication(), true);
        return hearts(startHome().getWindow().getDecorView()).get(0);
    }

    @Test
    public void signedInHeartAddsThenRemoves() throws Exception {
        ImageView heart = firstHeartSignedIn();

        ((View) heart.getParent()).performClick();
        // The count view is static on MainActivity, so it is read without a reference to the home.
        // The shop answers asynchronously: the count reaches 1, the heart turns pink and a toast
        // confirms.
        waitFor(() -> MainActivity.wishlistCountView.getText().toString().equals("1"));
        assertEquals(R.drawable.ic_favorite_pink_300_36dp, drawable(heart));
        assertEquals("Added to your wishlist", ShadowToast.getTextOfLatestToast());

        ((View) heart.getParent()).performClick();
        // The second tap removes the product: the count returns to 0 and the grey outline comes
        // back.
        waitFor(() -> MainActivity.wishlistCountView.getText().toString().equals("0"));
        assertEquals(R.drawable.ic_favorite_border_grey_600_36dp, drawable(heart));
        assertEquals("Removed from your wishlist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswerAfterTheRowIsGoneStillCounts() throws Exception {
        ImageView heart = firstHeartSignedIn();
        MainActivity home = (MainActivity) heart.getContext();

        ((View) heart.getParent()).performClick();
        // The first fragment is the product row. Removing it before the answer arrives checks that
        // the count still updates once the row is detached.
        home.getSupportFragmentManager().beginTransaction()
                .remove((HorizontalProductFragment) home.getSupportFragmentManager().getFragments().get(0)).commitNow();
        waitFor(() -> MainActivity.wishlistCountView.getText().toString().equals("1"));
    }

    @Test
    public void failureOnlyStopsThePulse() throws Exception {
        final ImageView heart = firstHeartSignedIn();
        // With the shop stopped the request fails. The heart pulses at once, and the animation
        // must end with the heart still empty and no toast shown.
        shop.stop();

        ((View) heart.getParent()).performClick();
        assertNotNull(heart.getAnimation());
        waitFor(() -> heart.getAnimation() == null);
        assertEquals(R.drawable.ic_favorite_border_grey_600_36dp, drawable(heart));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void guestLogsInAndLandsOnTheWishlistWithTheProduct() throws Exception {
        MainActivity home = startHome();
        ((View) hearts(home.getWindow().getDecorView()).get(0).getParent()).performClick();
        // A guest's tap opens login with the wishlist activity's class name and the product id as
        // extras, which tell login where to go afterwards.
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginSignupActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("com.jaldeza.prestashopgenericapp.WishlistActivity", login.getStringExtra(AppConstants.loginSuccessActivityKey));
        assertEquals("1", login.getStringExtra(AppConstants.productIdKey));

        final LoginSignupActivity loginScreen = Robolectric.buildActivity(LoginSignupActivity.class, login).setup().get();
        ((EditText) loginScreen.findViewById(R.id.editTextEmail)).setText("anna@example.com");
        ((EditText) loginScreen.findViewById(R.id.editTextPassword)).setText("secret1");
        // After login succeeds the screen finishes itself and starts the named wishlist screen,
        // passing on the same product id.
        loginScreen.findViewById(R.id.buttonLogin).performClick();
        waitFor(loginScreen::isFinishing);
        Intent next = shadowOf(loginScreen).getNextStartedActivity();
        assertEquals(WishlistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra(AppConstants.productIdKey));
        // The gate stays open after a restart, which loads the settings again.
        GlobalClass app = (GlobalClass) RuntimeEnvironment.getApplication();
        // Clearing the flag in memory and then reloading the settings shows that login saved the
        // accepted terms where loadSettings reads them.
        app.setTermsAccepted(false);
        GlobalClass.loadSettings(app);
        assertTrue(app.isTermsAccepted());

        final WishlistActivity wishlist = Robolectric.buildActivity(WishlistActivity.class, next).setup().get();
        // The heading appears once the shop's wishlist answer is laid out; the product just added
        // shows with a full heart.
        waitFor(() -> StartApp.texts(wishlist.getWindow().getDecorView()).contains("WISHLIST"));
        assertTrue(StartApp.texts(wishlist.getWindow().getDecorView()).contains("Linen Shirt"));
        assertEquals(R.drawable.ic_favorite_pink_300_36dp, drawable(hearts(wishlist.getWindow().getDecorView()).get(0)));
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAWrongPassword() throws Exception {
        final LoginSignupActivity login = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextEmail)).setText("anna@example.com");
        // With the password empty, the refusal comes at once, before any request.
        login.findViewById(R.id.buttonLogin).performClick();
        assertEquals("Please fill in all the fields", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.editTextPassword)).setText("wrong");
        login.findViewById(R.id.buttonLogin).performClick();
        // The wrong password needs the shop's answer, so the test waits for a second toast. The
        // screen then stays open, starts nothing and leaves the terms not accepted.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(((GlobalClass) RuntimeEnvironment.getApplication()).isTermsAccepted());
    }
}
