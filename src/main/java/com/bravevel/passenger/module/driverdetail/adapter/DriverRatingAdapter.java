/*
 * List adapter for driver evaluations that starts with an empty list on the item_driver layout
 * and, for each row, shows an OrderEvaluationVO's score as RatingBar stars and its content as
 * text.
 */
package com.bravevel.passenger.module.driverdetail.adapter;

import android.content.Context;
import android.widget.RatingBar;

import com.bravevel.adapter.ViewHolder;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.OrderEvaluationVO;
import com.bravevel.view.refreshview.BaseRefreshAdapter;

import java.util.ArrayList;

public class DriverRatingAdapter extends BaseRefreshAdapter<OrderEvaluationVO> {
    public DriverRatingAdapter(Context ctx) {
        super(ctx, new ArrayList<OrderEvaluationVO>(), R.layout.item_driver);
    }

    /**
     * setRating needs a float, so the score is cast: a score of 4 becomes 4.0f and is shown within
     * whatever range the layout's RatingBar allows.
     */
    @Override
    public void convert(ViewHolder holder, int position, int itemCount, OrderEvaluationVO order) {
        ((RatingBar) holder.getView(R.id.rb_driver)).setRating((float) order.getScore());
        holder.setText(R.id.tv_content, order.getContent());
    }


}
