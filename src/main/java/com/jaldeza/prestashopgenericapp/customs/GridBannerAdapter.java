/*
 * Feeds a RecyclerView one ImageView per banner; each view is built in code at a fixed width, and
 * Picasso loads the picture from the banner's src. The list and width come from the constructor,
 * and the list is read on every bind and count.
 */
package com.jaldeza.prestashopgenericapp.customs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaldeza.prestashopgenericapp.models.home.GridBanner;
import com.squareup.picasso.Picasso;

import it.ecommerceapp.eliteshop.R;

import java.util.ArrayList;

/**
 * Shows each banner's picture, bannerWidth pixels wide.
 */
public class GridBannerAdapter extends RecyclerView.Adapter<GridBannerAdapter.BannerHolder> {

    private final Context context;
    private final ArrayList<GridBanner> gridBanners;
    private final int bannerWidth;

    public GridBannerAdapter(Context context, ArrayList<GridBanner> gridBanners, int bannerWidth) {
        this.context = context;
        this.gridBanners = gridBanners;
        this.bannerWidth = bannerWidth;
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // The height follows the picture: with adjustViewBounds, wrap_content keeps the image's
        // aspect ratio at the fixed width.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(bannerWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        return new BannerHolder(imageView);
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        // Picasso shows the placeholder while loading and the error drawable if loading fails;
        // binding a recycled holder replaces its pending load.
        Picasso.with(context).load(gridBanners.get(position).getSrc()).placeholder(R.drawable.preview_new)
                .error(R.drawable.error).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // One view per banner, so an empty list shows nothing.
        return gridBanners.size();
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        BannerHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
