/*
 * Adapter for the car-type list. A row whose name equals oneKeyName uses its own layout and shows
 * groupLabel as its price. Every other row loads its picture with Glide and shows its fare plus
 * DataManager's extra fare. selectedPos marks which row shows the check icon. Tapping a row
 * updates the selection and forwards the tap to the registered listener, while tapping a price
 * block fires the cancel callback. setGroupLabel and setPlanPrice change the fare entities inside
 * the adapter's own list and then ask for rows to be redrawn.
 */
package com.bravevel.passenger.module.home.special;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import javax.inject.Inject;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bravevel.adapter.ItemTypeProvider;
import com.bravevel.adapter.OnItemClickListener;
import com.bravevel.adapter.BaseAdapter2;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.data.repository.DataManager;
import com.bravevel.passenger.data.entity.CarTypeEntity;
import com.bravevel.passenger.data.entity.FareEntity;
import com.bravevel.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class CarTypeItemAdapter extends BaseAdapter2<CarTypeEntity> {

    /**
     * View-type ids returned by the provider; each one selects a layout in getLayoutId.
     */
    private static final int TYPE_ALL = 101;
    private static final int TYPE_NORMAL = 102;

    @BindView(R.id.img_item)
    ImageView imageView;

    @Inject
    DataManager dataManager;

    private Context context;
    private OnItemClickListener<CarTypeEntity> itemClickListener;
    private String groupLabel;
    int selectedPos = 0;
    private SelectCancelCallback cancelCallback;

    public CarTypeItemAdapter(Context context) {
        super(context, new ArrayList<>(), null);
        // Injection fills dataManager, which onBind reads for every normal row.
        Application.getAppComponent().inject(this);
        this.context = context;
        selectedPos = 0;
    }

    @Override
    protected ItemTypeProvider<CarTypeEntity> createItemTypeProvider() {
        return new ItemTypeProvider<CarTypeEntity>() {
            @Override
            public int getItemType(int i, CarTypeEntity carTypeEntity) {
                // the one-tap call entry uses its own layout
                if (oneKeyName.equals(carTypeEntity.getName())) {
                    return TYPE_ALL;
                }
                return TYPE_NORMAL;
            }

            @Override
            public int getLayoutId(int viewType) {
                return viewType == TYPE_ALL ? R.layout.item_confirm_cartype_all : R.layout.item_home_confirm_cartype;
            }
        };
    }

    @Override
    public void onBind(ViewHolder holder, int viewType, int position, CarTypeEntity data) {
        // Only the first row hides its divider line.
        if (position == 0) holder.getView(R.id.horiz_line).setVisibility(View.GONE);
        boolean supportInvite = false;
        // An isDenominated value of 2 is what enables the price block; rows without a fare entity
        // never get it.
        if (data.getFareEntity() != null && data.getFareEntity().getIsDenominated() == 2) {
            supportInvite = true;
        }
        holder.setText(R.id.tv_item_type, data.getName());
        if (viewType == TYPE_NORMAL) {
            ImageView imageView = (ImageView) holder.getView(R.id.img_item);
            Glide.with(context).load(data.getPic())
                    .placeholder(R.drawable.hujiao_cartype_icon).error(R.drawable.hujiao_cartype_icon).into(imageView);

            double totalFare = 0;
            if (data.getFareEntity() == null) {
                totalFare = 0;
            } else {
                totalFare = data.getFareEntity().getTotalFare();
            }
            Log.v("CarTypeItemAdapter", "setAll item=, totalFare=" + totalFare);

            // On normal rows, INVISIBLE keeps the block's space when the fare is 0, while GONE
            // removes it entirely for rows without invite support.
            if (supportInvite) {
                holder.getView(R.id.ll_item_temp).setVisibility(totalFare > 0 ? View.VISIBLE :View.INVISIBLE);
            } else {
                holder.getView(R.id.ll_item_temp).setVisibility(View.GONE);
            }
            // The text is built even when the block is hidden. For example, a fare of 25.5 plus an
            // extra fare of 3 is passed to formatMoney as 28.5.
            holder.setText(R.id.tv_item_temp,
                    buildPriceText(data,NumberFormatUtils.formatMoney(totalFare + dataManager.getExtraFare())));
            // A tap on the price block goes to the cancel callback, not to the item listener.
            holder.getView(R.id.ll_item_temp).setOnClickListener(this::onCancelClicked);
        } else if (viewType == TYPE_ALL) {
            // The one-tap row shows groupLabel, or "0.0" while the label is null or empty.
            holder.getView(R.id.ll_item_temp).setVisibility(supportInvite ? View.VISIBLE :View.INVISIBLE);
            holder.setText(R.id.tv_item_temp,
                    buildPriceText(data, TextUtils.isEmpty(groupLabel) ? "0.0" : groupLabel));
        }

        ImageView ivCarCheck = (ImageView)holder.getView(R.id.iv_car_select);
        if (selectedPos == position) {
            ivCarCheck.setVisibility(View.VISIBLE);
        } else {
            ivCarCheck.setVisibility(View.INVISIBLE);
        }

        // The listener captures the position at bind time, so selectedPos is correct only while
        // rows are rebound after any change to the list.
        holder.setOnClickListener(R.id.ll_item, v -> notifyItemClicked(position, data, v));
    }

    private void onCancelClicked(View view){
        if (cancelCallback != null) {
            cancelCallback.onCancel();
        }
    }

    private void notifyItemClicked(int position, CarTypeEntity carTypeEntity, View view) {
        // The selection changes only while a listener is registered. No row is redrawn here, so
        // the old and new check icons update only after the caller refreshes the list.
        if (itemClickListener != null) {
            selectedPos = position;
            itemClickListener.onItemClick(position, view, carTypeEntity);
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<CarTypeEntity> carTypeEntityOnItemClickListener) {
        super.setOnItemClickListener(carTypeEntityOnItemClickListener);
        // A copy is kept because notifyItemClicked calls the listener directly.
        itemClickListener = carTypeEntityOnItemClickListener;
    }

    public void setSelectedPos(int position){
        Log.v("CarTypeItemAdapter","setSelectedPos position=" + position);
        // Like a click, this does not redraw any row.
        selectedPos = position;
    }

    // text sizes in dp: smaller for the one-tap call entry
    private Spannable buildPriceText(CarTypeEntity data, String totalFare) {
        // The text is split into three spans: the two-character prefix, the amount, and the final
        // character. For "28.5" the string is 7 characters long, so the spans are [0,2), [2,6) and
        // [6,7). Normal rows use 12/15 dp and the one-tap row uses 10/13 dp.
        int start = 10;
        int midSize = 13;
        if (!oneKeyName.equals(data.getName())){
            start = 12;
            midSize = 15;
        }
        String planPrice = "预计" + totalFare + "元";
        Spannable str = new SpannableString(planPrice);
        str.setSpan(new AbsoluteSizeSpan(start, true), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE );
        str.setSpan(new AbsoluteSizeSpan(midSize, true), 2, planPrice.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new AbsoluteSizeSpan(start, true), planPrice.length() - 1, planPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return str;
    }

    public void setCancelCallback(SelectCancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    /**
     * Equality with this name decides the row's view type and its text sizes.
     */
    public static final String oneKeyName = "一键叫车";
    public void setGroupLabel(String section) {
        Log.v("CarTypeItemAdapter","ITEM_GROUP_LABEL section=" + section);
        List<CarTypeEntity> items = getDataList();
        // Each one-tap row has its total fare reset to 0. If it has no fare entity, one is created
        // with isDenominated 2, so that its price block becomes visible.
        for(int i = 0;items != null && i < items.size(); i++) {
            FareEntity fare = items.get(i).getFareEntity();
            if (oneKeyName.equals(items.get(i).getName())) {
                if (fare != null) {
                    fare.setTotalFare(0);
                } else {
                    fare = new FareEntity();
                    fare.setIsDenominated(2);
                    fare.setTotalFare(0);
                    items.get(i).setFareEntity(fare);
                }
                notifyItem(i);
            }
        }
        // The label is stored after the loop; onBind reads it for the one-tap row.
        groupLabel = section;
    }

    public void refreshItem(int position) {
        Log.v("CarTypeItemAdapter","refreshItem pos=" + position);
        notifyItem(position);
    }

    @Override
    public List<CarTypeEntity> getDataList() {
        return super.getDataList();
    }

    public void refreshList(){
        super.notifyDataChanged();
    }


    @Override
    public void setAll(List<CarTypeEntity> pDataList) {
        Log.v("CarTypeItemAdapter", "setAll");
        // Each item is logged as JSON before the list is handed to the base adapter.
        for(int i = 0;pDataList != null && i < pDataList.size(); i++) {
            Log.v("CarTypeItemAdapter", "setAll item=" + JSON.toJSONString(pDataList.get(i)));
        }
        super.setAll(pDataList);
    }

    public interface SelectCancelCallback {
        void onCancel();
    }

    /**
     * Every row that has a non-empty uuid and an existing fare entity gets the same total fare.
     * Rows without a fare entity are left unchanged, and a full refresh follows the per-row
     * notifications.
     */
    public void setPlanPrice(double price){
        List<CarTypeEntity> items = getDataList();

        Log.v("CarTypeItemAdapter", "setPlanPrice price=" + price + ", size=" + items.size());

        for(int i = 0;items != null && i < items.size(); i++) {
            FareEntity fare = items.get(i).getFareEntity();
            if (!TextUtils.isEmpty(items.get(i).getUuid()) && fare != null) {
                fare.setTotalFare(price);
                notifyItem(i);
            }
        }
        refreshList();
    }
}
