/*
 * Binds a list of SelectableItem objects to checkbox rows, each showing a label, an optional color
 * swatch and a checkbox whose state is written straight back into the item. getView reuses row
 * views through a holder stored in the view's tag. Every bind resets the swatch, checked state and
 * listeners, since a recycled row still carries them from its previous position. Tapping anywhere
 * in a row's container forwards the tap to its checkbox.
 */
package com.jaldeza.prestashopgenericapp.classes;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.ecommerceapp.eliteshop.R;

import java.util.List;

public class CheckboxListAdapter extends ArrayAdapter<SelectableItem> {

    private List<SelectableItem> items = null;
    Context context;

    public CheckboxListAdapter(Context context, int textViewResourceId,
                               List<SelectableItem> items) {
        super(context, textViewResourceId, items);
        // Keeps its own reference to the list so the listeners can set checked flags by position.
        this.items = items;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        final SelectableItem item = getItem(position);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Reuse views
        CheckboxRowHolder holder;
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.list_checkbox_row, null);
            holder = new CheckboxRowHolder();
            holder.label = rowView.findViewById(R.id.textBoxOfList);
            holder.checkBox = rowView.findViewById(R.id.checkBoxOfList);
            holder.colorButton = rowView.findViewById(R.id.imageButtonColor);
            holder.container = rowView.findViewById(R.id.linearLayoutParent);
            holder.checkBox.setTag(position);
            UiHelper.applyThemeColor(context, holder.checkBox);

            rowView.setTag(holder);
        } else {
            holder = (CheckboxRowHolder) rowView.getTag();
        }

        try {
            // A non-empty color string goes through Color.parseColor, e.g. #FF0000 shows a red
            // swatch; a string it cannot parse throws IllegalArgumentException, which the catch
            // below turns into a hidden swatch.
            if (items.get(position).getColor() != null && !items.get(position).getColor().isEmpty()) {
                holder.colorButton.setVisibility(View.VISIBLE);
                holder.colorButton.setBackgroundColor(Color.parseColor(items.get(position).getColor()));
            } else {
                holder.colorButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.colorButton.setVisibility(View.GONE);
        }

        // Detaches the old listener before setChecked; otherwise restoring this row's state would
        // fire the listener bound for the row's previous position and overwrite that item's flag.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(items.get(position).isChecked());

        holder.label.setText(item.getLabel());
        // Stores the new state in the item at this position, which the next bind of the row reads
        // to restore the checkbox.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    items.get(position).setChecked(true);
                } else {
                    items.get(position).setChecked(false);
                }

            }
        });
        // The container's first child must be the CheckBox or the cast fails; performClick toggles
        // it and fires the listener above.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CheckBox) ((LinearLayout) view).getChildAt(0)).performClick();
            }
        });

        return rowView;
    }

    private class CheckboxRowHolder {
        TextView label;
        CheckBox checkBox;
        LinearLayout container;
        ImageButton colorButton;
    }

}
