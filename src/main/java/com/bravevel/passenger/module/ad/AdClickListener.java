/*
 * Pairs one ad entity with its fragment so that a click on the ad image reports which ad was
 * tapped: onClick forwards that entity and the clicked view to AdFragment.onAdClicked.
 */
package com.bravevel.passenger.module.ad;

import android.view.View;

import com.bravevel.passenger.data.entity.HomeAdEntity;

final class AdClickListener implements View.OnClickListener {
  private final AdFragment fragment;

  private final HomeAdEntity entity;

  private AdClickListener(AdFragment fragment, HomeAdEntity entity) {
    this.fragment = fragment;
    this.entity = entity;
  }

  @Override
  public void onClick(View view) {
    this.fragment.onAdClicked(this.entity, view);
  }

  public static View.OnClickListener create(AdFragment fragment, HomeAdEntity entity) {
    return new AdClickListener(fragment, entity);
  }

  private static View.OnClickListener build(AdFragment fragment, HomeAdEntity entity) {
    return new AdClickListener(fragment, entity);
  }
}
