/*
 * An adapter item-click callback that forwards the position, the clicked view and the item to the
 * fragment's selectTag, casting the item to TagVO. The fragment installs it in onCreateView. An
 * item of another type would throw ClassCastException at the cast.
 */
package com.bravevel.passenger.module.cancelorderreason;

import android.view.View;

import com.bravevel.adapter.OnItemClickListener;
import com.bravevel.passenger.module.vo.TagVO;

final class CancelOrderReasonItemClickListener implements OnItemClickListener {
    private final CancelOrderReasonFragment fragment;

    private CancelOrderReasonItemClickListener(CancelOrderReasonFragment cancelOrderReasonFragment) {
        this.fragment = cancelOrderReasonFragment;
    }

    public static OnItemClickListener of(CancelOrderReasonFragment cancelOrderReasonFragment) {
        return new CancelOrderReasonItemClickListener(cancelOrderReasonFragment);
    }

    private static OnItemClickListener newInstance(CancelOrderReasonFragment cancelOrderReasonFragment) {
        return new CancelOrderReasonItemClickListener(cancelOrderReasonFragment);
    }

    @Override
    public void onItemClick(int i, View view, Object obj) {
        this.fragment.selectTag(i, view, (TagVO) obj);
    }
}
