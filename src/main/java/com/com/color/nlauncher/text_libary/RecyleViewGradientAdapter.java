package com.com.color.nlauncher.text_libary;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The gradient grid of TextEditActivity: one cell per gradient, drawn from its first colour to
 * its second. A tap hands the gradient to changeGradient.
 */
public class RecyleViewGradientAdapter extends RecyclerView.Adapter<RecyleViewGradientAdapter.ViewHolder> {
    TextEditActivity activity;
    ArrayList<Gradient> listGradient;

    public RecyleViewGradientAdapter(TextEditActivity activity, ArrayList<Gradient> listGradient) {
        this.activity = activity;
        this.listGradient = listGradient;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The grid has three columns across width_item_grid, the screen width: each cell is a
        // third of it wide and half as tall, with a small gap around the swatch.
        FrameLayout cell = new FrameLayout(activity);
        cell.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, TextEditActivity.width_item_grid / 6));
        View swatch = new View(activity);
        FrameLayout.LayoutParams layoutParamsSwatch = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        int gap = TextEditActivity.width_item_grid / 100;
        layoutParamsSwatch.setMargins(gap, gap, gap, gap);
        swatch.setLayoutParams(layoutParamsSwatch);
        cell.addView(swatch);
        return new ViewHolder(cell, swatch);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Gradient gradient = listGradient.get(position);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{gradient.getColor1(), gradient.getColor2()});
        drawable.setCornerRadius(TextEditActivity.width_item_grid / 60);
        holder.swatch.setBackground(drawable);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.changeGradient(gradient);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listGradient.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View swatch;

        public ViewHolder(View itemView, View swatch) {
            super(itemView);
            this.swatch = swatch;
        }
    }
}
