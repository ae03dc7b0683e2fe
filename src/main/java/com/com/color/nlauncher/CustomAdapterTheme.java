/*
 * Supplies a grid with one item per entry of texts, drawing the same index of logos as its image
 * and of logos2 as its background. The arrays are kept by reference and must each be at least as
 * long as texts. Subclasses set itemLayout in their constructor to change the item's layout.
 */
package com.com.color.nlauncher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The grid of MainPhoneTheme: one item per text, drawn on its logos2 background with its logos
 * image above its text.
 */
public class CustomAdapterTheme extends BaseAdapter {
    Context context;
    int[] logos;
    int[] logos2;
    String[] texts;
    LayoutInflater inflter;
    /**
     * Read on each inflation, so a subclass constructor can replace it before any view exists; the
     * layout must hold views with ids icon and label.
     */
    int itemLayout = R.layout.activity_gridview_theme;

    public CustomAdapterTheme(Context applicationContext, int[] logos, int[] logos2, String[] texts) {
        this.context = applicationContext;
        this.logos = logos;
        this.logos2 = logos2;
        this.texts = texts;
        inflter = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public Object getItem(int i) {
        return texts[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view already came from itemLayout, so only its background, image and text are
        // set again below.
        if (view == null)
            view = inflter.inflate(itemLayout, viewGroup, false);
        view.setBackgroundResource(logos2[i]);
        ImageView icon = view.findViewById(R.id.icon);
        icon.setImageResource(logos[i]);
        TextView label = view.findViewById(R.id.label);
        label.setText(texts[i]);
        return view;
    }
}
