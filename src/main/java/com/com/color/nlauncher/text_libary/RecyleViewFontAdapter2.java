package com.com.color.nlauncher.text_libary;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The font grid of TextEditActivity: one cell per font, a sample drawn in the font at source_link
 * and labelled with icon_link. A tap hands source_link to textChangedFont.
 */
public class RecyleViewFontAdapter2 extends RecyclerView.Adapter<RecyleViewFontAdapter2.ViewHolder> {
    TextEditActivity activity;
    List<InforIcon> arrayDatFont;

    public RecyleViewFontAdapter2(TextEditActivity activity, List<InforIcon> arrayDatFont) {
        this.activity = activity;
        this.arrayDatFont = arrayDatFont;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Three columns across width_item_grid, the screen width: each cell is a third of it
        // wide and a fifth of it tall, the sample in the middle and the label along the bottom.
        FrameLayout cell = new FrameLayout(activity);
        cell.setLayoutParams(new RecyclerView.LayoutParams(TextEditActivity.width_item_grid / 3, TextEditActivity.width_item_grid / 5));
        cell.setBackgroundColor(Color.parseColor("#2f2f2f"));

        TextView sample = new TextView(activity);
        FrameLayout.LayoutParams layoutParamsSample = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsSample.gravity = Gravity.CENTER;
        sample.setLayoutParams(layoutParamsSample);
        sample.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        sample.setTextColor(Color.WHITE);
        sample.setText("Abc");
        cell.addView(sample);

        TextView label = new TextView(activity);
        FrameLayout.LayoutParams layoutParamsLabel = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsLabel.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        label.setLayoutParams(layoutParamsLabel);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        label.setTextColor(Color.parseColor("#bbbbbb"));
        cell.addView(label);
        return new ViewHolder(cell, sample, label);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final InforIcon font = arrayDatFont.get(position);
        holder.label.setText(font.icon_link);
        try {
            holder.sample.setTypeface(Typeface.createFromAsset(activity.getAssets(), font.source_link));
        } catch (Exception e) {
            // A missing font shows the sample in the default typeface.
            holder.sample.setTypeface(Typeface.DEFAULT);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.textChangedFont(font.source_link);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayDatFont.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView sample, label;

        public ViewHolder(View itemView, TextView sample, TextView label) {
            super(itemView);
            this.sample = sample;
            this.label = label;
        }
    }
}
