/*
 * Loads six icons from fixed DrawableIds entries through Utils.loadImage with the given glide, and
 * exposes each resulting holder through a getter.
 */
package com.lansato.interfaces;

import a0.f1_2;
import a0.x2_2;

import androidx.lifecycle.ViewModel;

import app.DrawableIds;

import com.bumptech.glide.j_2;

import m8.n_2;

import utils.Utils;

public final class HomeViewModel extends ViewModel {
    public final f1_2 getHomeIconState() {
        return homeIconState;
    }
    private f1_2 homeIconState;

    public final f1_2 getFavoriteIconState() {
        return favoriteIconState;
    }
    private f1_2 favoriteIconState;

    public final f1_2 getRecentIconState() {
        return recentIconState;
    }
    private f1_2 recentIconState;

    public final f1_2 getDockIconState() {
        return dockIconState;
    }
    private f1_2 dockIconState;

    public final f1_2 getFolderIconState() {
        return folderIconState;
    }
    private f1_2 folderIconState;

    public final f1_2 getMainIconState() {
        return mainIconState;
    }
    private f1_2 mainIconState;

    public HomeViewModel(final j_2 glide) {
        n_2.g(glide, "glide");
        super();
        // Each field first gets a holder from x2_2.j with null, but the loads below replace all
        // six, so the getters return the holders made by Utils.loadImage.
        homeIconState = x2_2.j(null, null, 2, null);
        favoriteIconState = x2_2.j(null, null, 2, null);
        recentIconState = x2_2.j(null, null, 2, null);
        dockIconState = x2_2.j(null, null, 2, null);
        folderIconState = x2_2.j(null, null, 2, null);
        mainIconState = x2_2.j(null, null, 2, null);
        // glide is used only during construction and is not stored in the model.
        mainIconState = Utils.loadImage(glide, DrawableIds.mainIcon);
        homeIconState = Utils.loadImage(glide, DrawableIds.homeIcon);
        favoriteIconState = Utils.loadImage(glide, DrawableIds.favoriteIcon);
        recentIconState = Utils.loadImage(glide, DrawableIds.recentIcon);
        dockIconState = Utils.loadImage(glide, DrawableIds.dockIcon);
        folderIconState = Utils.loadImage(glide, DrawableIds.folderIcon);
    }
}
