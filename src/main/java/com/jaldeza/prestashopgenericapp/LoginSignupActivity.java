/*
 * Checks that both fields are filled and posts the email and password to the shop's login route.
 * On success it records the customer as signed in, both in the GlobalClass application object and
 * in the stored Preferences. It may then open a follow-up screen named by class in its own intent,
 * and it closes itself whether or not that screen could be opened.
 */
package com.jaldeza.prestashopgenericapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jaldeza.prestashopgenericapp.classes.AppConstants;
import com.jaldeza.prestashopgenericapp.classes.GlobalClass;
import com.jaldeza.prestashopgenericapp.classes.Preferences;
import com.jaldeza.prestashopgenericapp.classes.UiHelper;

import org.json.JSONObject;

import it.ecommerceapp.eliteshop.R;

/**
 * Signs the customer in with the shop; then opens the activity named in the extra
 * AppConstants.loginSuccessActivityKey, handing on the extra AppConstants.productIdKey.
 */
public class LoginSignupActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        final EditText emailField = findViewById(R.id.editTextEmail);
        final EditText passwordField = findViewById(R.id.editTextPassword);
        findViewById(R.id.buttonLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the email is trimmed; the password is sent exactly as typed, spaces
                // included.
                final String email = emailField.getText().toString().trim();
                String password = passwordField.getText().toString();
                if (email.isEmpty() || password.isEmpty()) {
                    showMessage(UiHelper.getLocalizedText(LoginSignupActivity.this, R.string.app_text_fill_all_fields));
                    return;
                }
                UiHelper.callShop(AppConstants.loginRoute, new UiHelper.ShopListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (UiHelper.isSuccess(response)) {
                            onLoggedIn(email);
                        } else {
                            // A null response means the shop couldn't be reached or sent no
                            // readable JSON; otherwise the shop's own message text is shown.
                            showMessage(response == null ? UiHelper.getLocalizedText(LoginSignupActivity.this, R.string.app_text_no_data_found) : response.optString("message"));
                        }
                    }
                }, "email", email, "password", password);
            }
        });
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void onLoggedIn(String email) {
        // The terms flag is the signed-in gate the screens read; GlobalClass.loadSettings takes it
        // back from the Preferences after a restart.
        GlobalClass app = (GlobalClass) getApplicationContext();
        // The GlobalClass values serve the running app: MainActivity, ProductActivity and the
        // wishlist calls read getUserEmail from it.
        app.setUserEmail(email);
        app.setLoggedIn(true);
        app.setTermsAccepted(true);
        Preferences.setUserEmail(this, email);
        Preferences.setTermsAccepted(this, true);
        String nextActivity = getIntent().getStringExtra(AppConstants.loginSuccessActivityKey);
        if (nextActivity != null) {
            try {
                // The extra holds a fully qualified class name. The product id is passed on as
                // given, null included, so e.g. WishlistActivity adds that product first only when
                // there is one.
                Intent intent = new Intent(this, Class.forName(nextActivity));
                intent.putExtra(AppConstants.productIdKey, getIntent().getStringExtra(AppConstants.productIdKey));
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                // An unknown class name is only logged; the login still counts and the screen
                // still closes.
                e.printStackTrace();
            }
        }
        // Runs whether or not a follow-up screen opened, so the sign-in screen leaves the back
        // stack.
        finish();
    }
}
