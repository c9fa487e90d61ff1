/*
 * Loads ten icons from fixed DrawableIds entries through Utils.loadImage and exposes the resulting
 * holders through getters. Every field starts with a holder from x2_2.j with null in its
 * initializer. Field initializers run after super() and before the rest of the constructor, so
 * those holders are created first and then replaced by the loaded ones.
 */
package com.lansato.interfaces;

import a0.f1_2;
import a0.x2_2;

import androidx.lifecycle.ViewModel;

import app.DrawableIds;

import com.bumptech.glide.j_2;

import m8.n_2;

import utils.Utils;

public final class NavigationViewModel extends ViewModel {
    public final f1_2 getTabState() {
        return tabState;
    }
    /**
     * Replaced in the constructor, so the getter returns the holder loaded from
     * DrawableIds.tabIcon.
     */
    private f1_2 tabState = x2_2.j(null, null, 2, null);

    public final f1_2 getPageState() {
        return pageState;
    }
    private f1_2 pageState = x2_2.j(null, null, 2, null);

    public final f1_2 getSheetState() {
        return sheetState;
    }
    private f1_2 sheetState = x2_2.j(null, null, 2, null);

    public final f1_2 getBannerState() {
        return bannerState;
    }
    private f1_2 bannerState = x2_2.j(null, null, 2, null);

    public final f1_2 getDialogState() {
        return dialogState;
    }
    private f1_2 dialogState = x2_2.j(null, null, 2, null);

    public final f1_2 getDrawerState() {
        return drawerState;
    }
    private f1_2 drawerState = x2_2.j(null, null, 2, null);

    public final f1_2 getBackState() {
        return backState;
    }
    private f1_2 backState = x2_2.j(null, null, 2, null);

    public final f1_2 getForwardState() {
        return forwardState;
    }
    private f1_2 forwardState = x2_2.j(null, null, 2, null);

    public final f1_2 getSearchState() {
        return searchState;
    }
    private f1_2 searchState = x2_2.j(null, null, 2, null);

    public final f1_2 getMenuState() {
        return menuState;
    }
    private f1_2 menuState = x2_2.j(null, null, 2, null);

    public NavigationViewModel(final j_2 glide) {
        super();
        // glide is used only in this constructor and is not kept as a field.
        n_2.g(glide, "glide");
        // None of these loads depends on another, so their order here need not follow the field
        // order.
        drawerState = Utils.loadImage(glide, DrawableIds.drawerIcon);
        backState = Utils.loadImage(glide, DrawableIds.backIcon);
        forwardState = Utils.loadImage(glide, DrawableIds.forwardIcon);
        searchState = Utils.loadImage(glide, DrawableIds.searchIcon);
        menuState = Utils.loadImage(glide, DrawableIds.menuIcon);
        tabState = Utils.loadImage(glide, DrawableIds.tabIcon);
        pageState = Utils.loadImage(glide, DrawableIds.pageIcon);
        sheetState = Utils.loadImage(glide, DrawableIds.sheetIcon);
        bannerState = Utils.loadImage(glide, DrawableIds.bannerIcon);
        dialogState = Utils.loadImage(glide, DrawableIds.dialogIcon);
    }
}
