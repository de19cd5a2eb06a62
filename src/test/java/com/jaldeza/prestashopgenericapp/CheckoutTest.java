/*
 * Checks the review checkout screen's shipping choices under Robolectric: that the radio list
 * keeps one option checked, that a choice is stored on the application as the country code, and
 * that the total shown follows the shop's answer. The second test drives RadioOptionAdapter
 * directly with rows built from JSON, so it does not depend on the list the shop serves.
 */
package com.jaldeza.prestashopgenericapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaldeza.prestashopgenericapp.classes.GlobalClass;
import com.jaldeza.prestashopgenericapp.classes.RadioItem;
import com.jaldeza.prestashopgenericapp.classes.RadioOptionAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import it.ecommerceapp.eliteshop.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CheckoutTest extends ShopTestBase {

    /**
     * Populates the list's rows first, because a ListView under Robolectric has no child views
     * until asked; the result holds one flag per radio button, in tree order.
     */
    private static List<Boolean> checked(ListView list) {
        shadowOf(list).populateItems();
        List<Boolean> checked = new ArrayList<>();
        for (RadioButton radio : views(list, RadioButton.class)) {
            checked.add(radio.isChecked());
        }
        return checked;
    }

    @Test
    public void choosingAnotherOptionChecksOnlyItAndShowsTheShopsNewTotal() throws Exception {
        ReviewCheckoutActivity checkout = Robolectric.buildActivity(ReviewCheckoutActivity.class).setup().get();
        final TextView total = checkout.findViewById(R.id.textViewTotal);
        ListView list = checkout.findViewById(R.id.listViewShipping);
        // The total arrives asynchronously, so the test pumps the looper until any text shows
        // before comparing it.
        waitFor(() -> total.getText().length() > 0);
        assertEquals("€85.00", total.getText().toString());
        assertEquals(Arrays.asList(true, false), checked(list));

        // Clicking the second radio must uncheck the first at once and store its code, and then,
        // after another round trip to the shop, the total changes from €85.00 to €95.00.
        views(list, RadioButton.class).get(1).performClick();
        assertEquals(Arrays.asList(false, true), checked(list));
        assertEquals("exp", ((GlobalClass) checkout.getApplication()).getCountryCode());
        waitFor(() -> total.getText().toString().equals("€95.00"));
        assertEquals(Arrays.asList(false, true), checked(list));
    }

    @Test
    public void onlyTheFirstSelectedRowIsRememberedAndARowTapChoosesIt() throws Exception {
        ReviewCheckoutActivity checkout = Robolectric.buildActivity(ReviewCheckoutActivity.class).setup().get();
        // Rows a and b both start selected. Tapping c clears only a and leaves b and c true, so
        // the adapter treats just the first selected row as the current choice.
        List<RadioItem> items = new ArrayList<>(Arrays.asList(new Gson().fromJson(
                "[{code:'a', selected:true}, {code:'b', selected:true}, {code:'c'}]", RadioItem[].class)));
        RadioOptionAdapter adapter = new RadioOptionAdapter(checkout, 0, items);
        FrameLayout parent = new FrameLayout(checkout);
        for (int i = 0; i < items.size(); i++) {
            parent.addView(adapter.getView(i, null, parent));
        }

        // The tap goes to the row's layout, not its radio button, and still chooses that row.
        parent.getChildAt(2).findViewById(R.id.linearLayoutListItem).performClick();
        assertEquals(Arrays.asList(false, true, true), Arrays.asList(items.get(0).isSelected(), items.get(1).isSelected(), items.get(2).isSelected()));
        assertEquals("c", ((GlobalClass) checkout.getApplication()).getCountryCode());
    }
}
