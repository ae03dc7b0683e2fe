package com.com.color.nlauncher;

/**
 * Ad settings the screens share. With REMOVE_AD false the screens ask for ads with these unit ids
 * (the ad service's published test units).
 */
public class AppConst {
    public static final boolean REMOVE_AD = false;
    public static final String id_baner_admob = "ca-app-pub-3940256099942544/6300978111";
    public static final String id_Interstitial = "ca-app-pub-3940256099942544/1033173712";
}
