/*
 * Plain data holder for one icon entry: every field is a public String that one of the two
 * constructors assigns directly, with no parsing or checks.
 */
package com.com.color.nlauncher.text_libary;

public class InforIcon {
    // Icon
    public String source_link;
    public String icon_link;
    public String premium;
    public String download;
    public String new_hot;
    public String type_frame;
    public String show_main, logo_style;

    /**
     * Leaves show_main and logo_style null; the icon link comes before the source link in the
     * argument order.
     */
    public InforIcon(String icon_link, String source_link, String premium, String download, String new_hot, String type_frame) {
        this.source_link = source_link;
        this.icon_link = icon_link;
        this.premium = premium;
        this.download = download;
        this.new_hot = new_hot;
        this.type_frame = type_frame;
    }

    /**
     * Same as the six-argument form, but also sets logo_style and show_main, passed in that order.
     */
    public InforIcon(String icon_link, String source_link, String premium, String download, String new_hot, String type_frame,
                     String logo_style, String show_main) {
        this.source_link = source_link;
        this.icon_link = icon_link;
        this.premium = premium;
        this.download = download;
        this.new_hot = new_hot;
        this.type_frame = type_frame;
        this.logo_style = logo_style;
        this.show_main = show_main;
    }
}
