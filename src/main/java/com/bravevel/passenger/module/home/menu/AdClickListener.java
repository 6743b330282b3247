/*
 * Wraps one ad and the fragment that shows it in a click listener, so a tap on the banner calls
 * the fragment's onAdClick with that ad and the tapped view. The constructor is private, so create
 * is the only way to get one.
 */
package com.bravevel.passenger.module.home.menu;

import android.view.View;

import com.bravevel.passenger.data.entity.HomeAdEntity;

final class AdClickListener implements View.OnClickListener {

    public static View.OnClickListener create(MenuFragment fragment, HomeAdEntity entity) {
        return createListener(fragment, entity);
    }

    private static View.OnClickListener createListener(
            MenuFragment fragment, HomeAdEntity entity) {
        return new AdClickListener(fragment, entity);
    }

    private final MenuFragment fragment;
    private final HomeAdEntity entity;

    private AdClickListener(
            MenuFragment fragment,
            HomeAdEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        fragment.onAdClick(entity, view);
    }
}
