/*
 * Binds invoice rows to item_route_invoice and tracks which rows are checked. Selection lives in
 * checkedItems, keyed by position. isAllSelected, getTotalFare and getSelectedUuids each walk the
 * data indices from 0 to size minus 1 against it, so any key beyond the current data is ignored.
 * convert reads the same map to set each row's checkbox.
 */
package com.bravevel.passenger.module.wallet.invoice.routeinvoice.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;

import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.data.entity.OrderInvoiceEntity;
import com.bravevel.utils.DateUtils;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;

public class RouteInvoiceAdapter extends BaseRefreshAdapter<OrderInvoiceEntity> {

    /**
     * Keyed by row position in data, not by entity. SparseBooleanArray reads a missing key as
     * false.
     */
    private SparseBooleanArray checkedItems = new SparseBooleanArray();

    /**
     * Returns the adapter's own map, so changes a caller makes to it change the selection that
     * convert and the query methods read.
     */
    public SparseBooleanArray getCheckedItems() {
        return checkedItems;
    }

    public RouteInvoiceAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_route_invoice);
        // data is still empty here, so this loop records nothing.
        clearSelection();
    }

    public void clearSelection() {
        // Writes false for each current index instead of emptying the map, so keys at or beyond
        // data.size() keep their old values.
        for (int i = 0; i < data.size(); i++) {
            checkedItems.put(i, false);
        }
    }

    public void selectAll() {
        for (int i = 0; i < data.size(); i++) {
            checkedItems.put(i, true);
        }
    }

    public boolean isAllSelected() {
        boolean select = true;
        // With empty data the loop never runs and the method returns true.
        for (int i = 0; i < data.size(); i++)
            if (!checkedItems.get(i)) {
                select = false;
                break;
            }
        return select;
    }

    public double getTotalFare() {
        // Sums getActualFare over checked rows only. For example, checked fares of 12.5 and 30
        // give 42.5, and nothing checked gives 0.
        double totalFare = 0;
        for (int i = 0; i < data.size(); i++)
            if (checkedItems.get(i)) {
                totalFare = totalFare + data.get(i).getActualFare();
            }
        return totalFare;
    }

    public String getSelectedUuids() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            if (checkedItems.get(i)) {
                // A comma goes before every uuid. For example, checked uuids A and B build ",A,B".
                ids.append(",");
                ids.append(data.get(i).getUuid());
            }
        }
        // Drops only the leading comma, so ",A,B" becomes "A,B", and no selection gives an empty
        // string.
        return ids.toString().startsWith(",") ? ids.toString().replaceFirst(",", "") : ids.toString();
    }

    @Override
    public void convert(ViewHolder holder, int layoutId, int position, OrderInvoiceEntity model) {
        holder.setText(R.id.tv_start, model.getOriginAddress());
        holder.setText(R.id.tv_end, model.getDestAddress());
        holder.setText(R.id.tv_time, DateUtils.format(model.getCreateTime()));
        holder.setText(R.id.can_invoice_money, "￥" + NumberFormatUtils.formatRoundedMoneyOrZero(model.getActualFare()));
        // A position never written to reads as false, so its box shows unchecked.
        holder.setChecked(R.id.cb_item, checkedItems.get(position));
    }
}
