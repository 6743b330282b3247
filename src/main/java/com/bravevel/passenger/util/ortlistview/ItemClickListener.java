/*
 * Click listener bound to one adapter row: it keeps the position given at creation and on click
 * passes it with the clicked view to CityAdapter.onItemClick, which looks up the city and notifies
 * the adapter's listener.
 */
package com.bravevel.passenger.util.ortlistview;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    private final CityAdapter adapter;
    private final int position;

    private ItemClickListener(CityAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(CityAdapter adapter, int position){
        return new ItemClickListener(adapter, position);
    }

    private static View.OnClickListener createAt(CityAdapter adapter, int position) {
        return new ItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(position, v);
    }
}
