/*
 * Shows RadioItem choices as checkout rows with name, value and delay text, keeping a single
 * selection across the list. The adapter remembers the selected position and its RadioButton. A
 * tap clears the previous item's flag, marks the tapped item, stores its code as the app's country
 * code and asks the hosting ReviewCheckoutActivity to reload the checkout. Tapping a row's layout
 * forwards the tap to its radio button.
 */
package com.jaldeza.prestashopgenericapp.classes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jaldeza.prestashopgenericapp.ReviewCheckoutActivity;

import it.ecommerceapp.eliteshop.R;

import java.util.List;

public class RadioOptionAdapter extends ArrayAdapter<RadioItem> {

    private List<RadioItem> items = null;
    private Context context;
    private RadioButton selectedButton;
    /**
     * -1 means no selection is known yet; getView adopts the first bound item whose flag is
     * already set.
     */
    private int selectedPosition = -1;
    private LayoutInflater inflater;
    GlobalClass app;

    public RadioOptionAdapter(Context context, int textViewResourceId,
                              List<RadioItem> items) {
        super(context, R.layout.list_checkout_radiobutton_row, items);
        this.context = context;
        // The context must be the activity that hosts the list: the application is taken from it
        // here, and the click handler casts it to ReviewCheckoutActivity.
        app = (GlobalClass) context.getApplicationContext();
        this.items = items;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Reuse views
        final RadioRowHolder holder;

        if (convertView == null) {
            holder = new RadioRowHolder();

            convertView = inflater.inflate(
                    R.layout.list_checkout_radiobutton_row, parent, false);

            holder.nameText = convertView.findViewById(R.id.textBoxName);
            holder.valueText = convertView.findViewById(R.id.textBoxValue);
            holder.delayText = convertView.findViewById(R.id.textBoxDelayTime);
            holder.radio = convertView.findViewById(R.id.radioButton);
            holder.rowLayout = convertView.findViewById(R.id.linearLayoutListItem);

            convertView.setTag(holder);
        } else {
            holder = (RadioRowHolder) convertView.getTag();
        }

        // Only the first bind of a pre-selected item sets the tracked selection; once
        // selectedButton is non-null, later binds leave it alone.
        if (items.get(position).isSelected() == true && selectedButton == null) {
            selectedPosition = position;
            selectedButton = holder.radio;
        }

        // The checked state is read from the item on every bind, so a recycled row shows its new
        // item's state rather than its old one.
        holder.radio.setChecked(items.get(position).isSelected());


        holder.nameText.setText(items.get(position).getName());
        holder.valueText.setText(items.get(position).getValue());

        holder.delayText.setText(items.get(position).getDelayTime());
        UiHelper.applyThemeTextColor(context, holder.nameText);

        holder.radio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // deselect the previously selected button, if any
                if (selectedButton != null && position != selectedPosition) {
                    // After recycling, the stored button may be showing another item, so the item
                    // flag is cleared as well, and notifyDataSetChanged rebinds the rows from the
                    // flags.
                    selectedButton.setChecked(false);
                    items.get(selectedPosition)
                            .setSelected(false);
                    RadioOptionAdapter.this.notifyDataSetChanged();

                }
                // make a change to checked = true, radiobutton is selected now
                items.get(position).setSelected(true);
                // E.g. with item 0 selected, tapping item 2 clears item 0's flag, sets item 2's,
                // and records position 2 with the tapped button.
                selectedPosition = position;
                selectedButton = (RadioButton) v;
                // store the selected item's code and reload the checkout
                app.setCountryCode(items.get(position).getCode());
                ((ReviewCheckoutActivity) context).reloadCheckout("");
            }
        });

        // The row layout's first child must be the RadioButton; performClick runs the selection
        // handler above.
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RadioButton) ((LinearLayout) view).getChildAt(0)).performClick();
            }
        });

        return convertView;
    }

    private class RadioRowHolder {
        TextView nameText;
        TextView valueText;
        TextView delayText;
        RadioButton radio;
        LinearLayout rowLayout;
    }

}
