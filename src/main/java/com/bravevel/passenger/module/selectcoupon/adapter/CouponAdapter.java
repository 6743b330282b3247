/*
 * Shows coupons in a list where only one can be chosen, and row 0 uses a header layout that also
 * carries the "use no coupon" option and the available-count text. The choice is held twice: in
 * selectedUuid, read by callers through getSelectedUuid, and in the static checkedStates flags
 * that binding reads. The click handlers change both and then redraw. addCoupons and setData
 * rebuild the per-row flags from selectedUuid, so a coupon chosen before the data arrived shows as
 * checked. Because checkedStates is static, every instance of this adapter shares it.
 */
package com.bravevel.passenger.module.selectcoupon.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;

import com.bravevel.adapter.ItemTypeProvider;
import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.CouponVO;
import com.bravevel.utils.NumberFormatUtils;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseRefreshAdapter<CouponVO> {

    private static final int HEADER_TYPE = 0;
    private static final int ITEM_TYPE = 1;
    // Key -1 holds the "use no coupon" option, other keys are item positions
    private static SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Set by the caller and shown as-is in the header text; it is not derived from the list size.
     */
    private int invoiceCount;
    /**
     * Uuid of the chosen coupon; null after "use no coupon" is picked, or if the constructor got
     * null.
     */
    private String selectedUuid;

    public String getSelectedUuid() {
        return selectedUuid;
    }

    public CouponAdapter(Context context, String selectedUuid) {
        super(context, new ArrayList<CouponVO>(), null);
        this.selectedUuid = selectedUuid;
    }

    @Override
    public void convert(final ViewHolder holder, int viewType, final int position, final CouponVO item) {

        // Type 2 shows the money text unchanged with the 折 unit, and type 1 formats it as rounded
        // money with 元. Any other type leaves both text views untouched.
        if (item.getType() == 2) {
            holder.setText(R.id.tv_money, item.getMoney());
            holder.setText(R.id.tv_type, "折");
        } else if (item.getType() == 1) {
            // Double.valueOf throws NumberFormatException if the money text is not numeric.
            holder.setText(R.id.tv_money, NumberFormatUtils.formatRoundedMoneyOrZero(Double.valueOf(item.getMoney())));
            holder.setText(R.id.tv_type, "元");
        }

        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_time, "有效期至" + item.getUseEndTime());
        holder.setText(R.id.tv_rule, item.getInstruction());
        CheckBox cbSelect = (CheckBox) holder.getView(R.id.cb_select);
        cbSelect.setVisibility(View.VISIBLE);
        // SparseBooleanArray.get returns false for keys never put, so rows with no entry show as
        // unselected.
        cbSelect.setSelected(checkedStates.get(position));
        // The header row also gets the coupon fields bound above, because its layout holds the
        // first coupon as well as the header.
        if (viewType == HEADER_TYPE) {
            holder.setText(R.id.tv_invoice_count, "有" + getInvoiceCount() + "张可用优惠券");
            ((CheckBox) holder.getView(R.id.check_none))
                    .setChecked(checkedStates.get(-1));

            holder.setOnClickListener(R.id.ll_select_none, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectNone(view);
                }
            });
        }

        holder.setOnClickListener(R.id.ll_coupon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCoupon(position, item, v);
            }
        });
    }

    /**
     * Does nothing if "none" is already chosen. Otherwise it drops the uuid, marks key -1, and
     * clears every row flag. clearCheckedStates also calls notifyDataSetChanged, so the list
     * refreshes twice.
     */
    private void selectNone(View view) {
        if (!checkedStates.get(-1)) {
            selectedUuid = null;
            checkedStates.put(-1, true);
            clearCheckedStates();
            notifyDataSetChanged();
        }

    }

    /**
     * Tapping the row that is already chosen does nothing, so a coupon cannot be unchecked this
     * way; only "use no coupon" undoes it. The rows are cleared before this row is set so that
     * just one stays true.
     */
    private void selectCoupon(int position, CouponVO item, View v) {
        if (!checkedStates.get(position)) {
            clearCheckedStates();
            selectedUuid = item.getUuid();
            checkedStates.put(-1, false);
            checkedStates.put(position, true);
            notifyDataSetChanged();
        }

    }

    public int getInvoiceCount() {
        return invoiceCount;
    }

    public void setInvoiceCount(int invoiceCount) {
        this.invoiceCount = invoiceCount;
    }


    @Override
    protected ItemTypeProvider<CouponVO> getItemTypeProvider() {
        return new ItemTypeProvider<CouponVO>() {

            @Override
            public int getItemType(int position, CouponVO data) {
                // Example: position 0 gives HEADER_TYPE and item_coupon_with_header; position 3
                // gives ITEM_TYPE and item_coupon.
                if (position == 0) {
                    return HEADER_TYPE;
                }
                return ITEM_TYPE;
            }

            @Override
            public int getLayoutId(int viewType) {
                if (viewType == HEADER_TYPE) {
                    return R.layout.item_coupon_with_header;
                }
                return R.layout.item_coupon;
            }
        };
    }


    /**
     * Appends the rows, then replaces checkedStates with a fresh array. This drops key -1, which
     * then reads false. Example: with selectedUuid "b" and data [a, b, c] the flags become
     * {0:false, 1:true, 2:false}. A coupon with a null uuid throws NullPointerException at the
     * equals call.
     */
    public void addCoupons(List<CouponVO> data) {
        this.data.addAll(data);
        checkedStates = new SparseBooleanArray();
        for (int i = 0; i < this.data.size(); i++) {
            if (this.data.get(i).getUuid().equals(selectedUuid)) {
                checkedStates.put(i, true);
            } else {
                checkedStates.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<CouponVO> data) {
        super.setData(data);
        refreshCheckedStates();
    }

    private void refreshCheckedStates() {
        for (int i = 0; i < this.data.size(); i++) {
            if (this.data.get(i).getUuid().equals(selectedUuid)) {
                checkedStates.put(i, true);
            } else {
                checkedStates.put(i, false);
            }
        }
        // Set to false even when selectedUuid is null, so after setData neither the none option
        // nor any row is checked if no uuid matches.
        checkedStates.put(-1, false);
        notifyDataSetChanged();
    }

    /**
     * Clears only the flags for rows 0 to size-1 and leaves key -1 alone; each caller sets that
     * key itself.
     */
    private void clearCheckedStates() {
        for (int i = 0; i < this.data.size(); i++) {
            checkedStates.put(i, false);
        }
        notifyDataSetChanged();
    }
}
