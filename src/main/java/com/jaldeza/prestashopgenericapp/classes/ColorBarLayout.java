/*
 * Inflates a layout that holds a grid, hidden from the start, and a stock status text, then shows
 * an option's values there as one comma-separated line of bold values. showOptionValues does
 * nothing when options or its items array is null or empty, leaving the text as it was.
 */
package com.jaldeza.prestashopgenericapp.classes;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldeza.prestashopgenericapp.models.product.Items;
import com.jaldeza.prestashopgenericapp.models.product.Options;

import it.ecommerceapp.eliteshop.R;

public class ColorBarLayout extends LinearLayout {

    private Context context;
    private GridView gridView;
    private TextView stockStatusView;

    public ColorBarLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflate(this.context, R.layout.colors_bar_layout, this);
        gridView = findViewById(R.id.gridView);
        gridView.setVisibility(View.GONE);
        stockStatusView = findViewById(R.id.textViewStockStatus);
    }

    public void showOptionValues(Options options, int colPosition) {

        if (options != null && options.getItems() != null && options.getItems().length > 0) {
            Items[] optionValues = options.getItems();
            int length = optionValues.length;
            String inStockStatus = "";
            for (int i = 0; i < length; i++) {
                inStockStatus = inStockStatus + "<b>" + optionValues[i].getValue() + "</b>, ";
            }

            // Drops the trailing comma and space left by the loop; with values S and M the string
            // becomes <b>S</b>, <b>M</b>. The length check above guarantees at least one value, so
            // the cut never goes below zero.
            inStockStatus = inStockStatus.substring(0, inStockStatus.length() - 2);

            stockStatusView.setVisibility(VISIBLE);
            stockStatusView.setText(Html.fromHtml(inStockStatus));
        }
    }
}
