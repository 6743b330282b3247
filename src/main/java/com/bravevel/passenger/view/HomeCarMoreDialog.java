/*
 * A full-width dialog that shows the given business entities as a three-column grid of car types
 * and reports the label of a tapped item to the listener. The constructor binds views, sizes the
 * window to the screen width and to the screen height minus the status bar, builds the grid, then
 * attaches the click handler and the data. The entities must be stored before the grid is built,
 * because its layout depends on their count.
 */
package com.bravevel.passenger.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.adapter.OnItemClickListener;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.BusinessEntity;
import com.bravevel.passenger.module.home.controls.CarTypeAdapter;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.view.dialog.BaseDialog;

import java.util.List;

public class HomeCarMoreDialog extends BaseDialog {
    @BindView(R.id.car_more_recyclerview)
    RecyclerView carMoreRecycleView;
    private Context context;
    private List<BusinessEntity> entities;
    private OnCarTypeSelectListener listener;
    private CarTypeAdapter adapter;

    public HomeCarMoreDialog(Context context, List<BusinessEntity> entities, OnCarTypeSelectListener listener) {
        super(context, R.layout.dialog_car_more);
        // Binding must come first, since setupRecycler uses carMoreRecycleView.
        ButterKnife.bind(this, rootView);
        this.context = context;
        this.entities = entities;
        this.listener = listener;
        setWidth(ScreenUtil.getScreenWidth(context));
        setHeight(ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusBarHeight(context));
        setEnterAnim(R.anim.dialog_selecter_in);
        setExitAnim(R.anim.dialog_selecter_out);
        setupRecycler();
        bindItems();
    }

    private void setupRecycler() {
        adapter = new CarTypeAdapter(context);
        carMoreRecycleView.setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        carMoreRecycleView.setLayoutManager(manager);
        // With a remainder of one, the first item takes a full row so the rest fill complete rows
        // of three: 4 items give one wide row plus one row of three, and 7 give one wide row plus
        // two rows of three.
        if (entities.size() % 3 == 1) {
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override public int getSpanSize(int position) {
                    return position == 0 ? 3 : 1;
                }
            });
        }
    }

    private void bindItems() {
        adapter.setOnItemClickListener(new OnItemClickListener<BusinessEntity>() {
            @Override
            public void onItemClick(int position, View v, BusinessEntity item) {
                Log.v("'", "iv_car_types_more showCarTypeMore position=" + position + ", getLabel=" + item.getLabel());
                // A null listener only skips the callback; the item's label is the value reported.
                if (HomeCarMoreDialog.this.listener != null) {
                    HomeCarMoreDialog.this.listener.onCarTypeSelected(item.getLabel());
                }
            }
        });
        adapter.setData(entities);
    }

    public interface OnCarTypeSelectListener {
        void onCarTypeSelected(String carType);
    }
}
