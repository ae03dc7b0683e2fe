package com.com.color.nlauncher;

import android.content.Context;

/**
 * The grid of MainPhoneCallIcons: one item per text, drawn on its logos2 (call end) background
 * with its logos (call start) image above its text.
 */
public class CustomAdapterCallIcons extends CustomAdapterTheme {

    public CustomAdapterCallIcons(Context applicationContext, int[] logos, int[] logos2, String[] texts) {
        super(applicationContext, logos, logos2, texts);
        itemLayout = R.layout.activity_gridview_call_icons;
    }
}
