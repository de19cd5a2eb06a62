/*
 * Renders a two-column grid of banners under an optional heading strip. onCreateView reads three
 * arguments: the heading text, a serialized banner list and the device width. The heading strip
 * takes its background from the theme colour in Preferences. A GridBannerAdapter then fills a
 * vertical two-span RecyclerView, with each cell half the device width wide.
 */
package com.jaldeza.prestashopgenericapp.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldeza.prestashopgenericapp.classes.Preferences;
import com.jaldeza.prestashopgenericapp.customs.GridBannerAdapter;
import com.jaldeza.prestashopgenericapp.models.home.GridBanner;

import it.ecommerceapp.eliteshop.R;

import java.util.ArrayList;

public class GridBannerFragment extends Fragment {
    private Context context;
    private ArrayList<GridBanner> gridBanners;
    private String heading;
    private int deviceWidth;


    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.grid_banner_layout, container, false);

        heading = getArguments().getString("heading");
        // The list must have been stored as a serializable ArrayList of GridBanner; because the
        // cast is unchecked, a wrong element type only fails when the adapter reads an item.
        gridBanners = (ArrayList<GridBanner>) getArguments().getSerializable("gridBannersList");
        deviceWidth = getArguments().getInt("deviceWidth");
        TextView headingTV = rootView.findViewById(R.id.grid_banner_heading_tv);

        // The stored theme colour lacks the "#" that parseColor needs, so it is added here; an
        // invalid colour string makes parseColor throw IllegalArgumentException.
        headingTV.setBackgroundColor(Color.parseColor("#" + Preferences.getThemeColor(context)));

        // The heading argument must be present; a blank or whitespace-only heading hides both the
        // frame and its text view instead of showing an empty strip.
        if (heading.trim().isEmpty()) {
            rootView.findViewById(R.id.grid_banner_heading_frame_layout).setVisibility(View.GONE);
            headingTV.setVisibility(View.GONE);

        } else {
            headingTV.setText(heading.toUpperCase());

        }


        RecyclerView gridBannerRecyclerView = rootView.findViewById(R.id.grid_banner_recycler_view);

        // Two spans in vertical orientation, so banners fill rows of two from left to right.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        gridBannerRecyclerView.setLayoutManager(gridLayoutManager);
        gridBannerRecyclerView.setHasFixedSize(true);
        // Each cell gets half the width by integer division; for example, a 1081 px device width
        // gives 540 px cells.
        GridBannerAdapter gridBannerAdapter = new GridBannerAdapter(context, gridBanners, deviceWidth / 2);
        gridBannerRecyclerView.setAdapter(gridBannerAdapter);
        return rootView;


    }
}
