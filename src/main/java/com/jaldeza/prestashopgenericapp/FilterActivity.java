/*
 * Asks the shop for its filter values, lists them with check boxes, and on apply hands back the
 * labels of the ticked ones. The items list is filled by the shop's answer and read by the apply
 * button; both run on the main thread, because callShop answers there.
 */
package com.jaldeza.prestashopgenericapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.jaldeza.prestashopgenericapp.classes.AppConstants;
import com.jaldeza.prestashopgenericapp.classes.CheckboxListAdapter;
import com.jaldeza.prestashopgenericapp.classes.SelectableItem;
import com.jaldeza.prestashopgenericapp.classes.UiHelper;

import org.json.JSONObject;

import it.ecommerceapp.eliteshop.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The filter choice: the shop's filter values to tick; apply returns the ticked labels to the
 * caller under AppConstants.filterSelectionKey.
 */
public class FilterActivity extends FragmentActivity {

    /**
     * Filled once from the shop's answer; the adapter is given this same list object, and the
     * apply button walks it in order.
     */
    private final ArrayList<SelectableItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        UiHelper.callShop(AppConstants.filtersRoute, new UiHelper.ShopListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (UiHelper.isSuccess(response)) {
                    // When the call fails or the shop says no, nothing is shown and the list stays
                    // empty.
                    items.addAll(Arrays.asList(new Gson().fromJson(response.optJSONArray("filters").toString(), SelectableItem[].class)));
                    ((ListView) findViewById(R.id.listViewFilters)).setAdapter(new CheckboxListAdapter(FilterActivity.this, R.layout.list_checkbox_row, items));
                }
            }
        });
        // The button works even before the shop answers; the selection is then empty but is still
        // returned with RESULT_OK.
        findViewById(R.id.buttonApply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> selection = new ArrayList<>();
                for (SelectableItem item : items) {
                    if (item.isChecked()) {
                        // Labels keep list order; e.g. ticking the second and fourth of four items
                        // returns those two labels, second first.
                        selection.add(item.getLabel());
                    }
                }
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(AppConstants.filterSelectionKey, selection));
                finish();
            }
        });
    }
}
