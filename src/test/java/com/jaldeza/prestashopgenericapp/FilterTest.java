/*
 * Checks the filter screen and its checkbox adapter. Values ticked either by checkbox or by row
 * come back as the activity result. Each row shows a colour swatch only when its colour string
 * parses. The adapter test builds rows straight from JSON with the application as context, so no
 * activity or shop answer is involved.
 */
package com.jaldeza.prestashopgenericapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.jaldeza.prestashopgenericapp.classes.AppConstants;
import com.jaldeza.prestashopgenericapp.classes.CheckboxListAdapter;
import com.jaldeza.prestashopgenericapp.classes.SelectableItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import it.ecommerceapp.eliteshop.R;

import java.util.Arrays;
import java.util.List;

public class FilterTest extends ShopTestBase {

    @Test
    public void applyReturnsTheValuesTickedByBoxOrRow() throws Exception {
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        final ListView list = filter.findViewById(R.id.listViewFilters);
        // The adapter is set only once the shop's filters arrive, so the test waits for it before
        // populating the rows.
        waitFor(() -> list.getAdapter() != null);
        shadowOf(list).populateItems();

        // One value is ticked by its checkbox and another by tapping the whole third row. Apply
        // must then finish with RESULT_OK and return both labels, in list order, under the
        // selection key.
        views(list, CheckBox.class).get(0).performClick();
        list.getChildAt(2).performClick();
        filter.findViewById(R.id.buttonApply).performClick();

        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals(Arrays.asList("Red", "Cotton"), shadowOf(filter).getResultIntent().getStringArrayListExtra(AppConstants.filterSelectionKey));
    }

    @Test
    public void aColourShowsItsSwatchAndABadOrMissingColourHidesIt() throws Exception {
        List<SelectableItem> items = Arrays.asList(new Gson().fromJson(
                "[{label:'Red', color:'#FF0000'}, {label:'Odd', color:'reddish'}, {label:'Plain'}]", SelectableItem[].class));
        CheckboxListAdapter adapter = new CheckboxListAdapter(RuntimeEnvironment.getApplication(), R.layout.list_checkbox_row, items);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        View red = adapter.getView(0, null, parent).findViewById(R.id.imageButtonColor);
        assertEquals(View.VISIBLE, red.getVisibility());
        // "#FF0000" parses to the opaque colour 0xFFFF0000 on the swatch's background. "reddish"
        // fails to parse and a missing colour gives nothing; both of those rows hide the swatch
        // with GONE, not INVISIBLE.
        assertEquals(0xFFFF0000, ((ColorDrawable) red.getBackground()).getColor());
        assertEquals(View.GONE, adapter.getView(1, null, parent).findViewById(R.id.imageButtonColor).getVisibility());
        assertEquals(View.GONE, adapter.getView(2, null, parent).findViewById(R.id.imageButtonColor).getVisibility());
    }
}
