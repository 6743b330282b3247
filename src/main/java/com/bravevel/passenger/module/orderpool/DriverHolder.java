/*
 * Holds the driver card views of a pool order screen and fills them from a PoolOrderVO. The
 * constructor binds the annotated fields through ButterKnife against the given root view, so that
 * root must contain every listed id. showOrder then writes the avatar, name, score,
 * completed-order count and vehicle details.
 */
package com.bravevel.passenger.module.orderpool;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.pool.PoolOrderVO;

import de.hdodenhof.circleimageview.CircleImageView;

public class DriverHolder {
    private View rootView;
    @BindView(R.id.iv_ongoing_driver_img)
    CircleImageView mIvOngoingDriverImg;
    @BindView(R.id.tv_driver_info_name)
    TextView mTvDriverInfoName;
    @BindView(R.id.tv_driver_info_score)
    TextView mTvDriverInfoScore;
    @BindView(R.id.tv_driver_info_order_count)
    TextView mTvDriverInfoOrderCount;
    @BindView(R.id.tv_driver_info_car_number)
    TextView mTvDriverInfoCarNumber;
    @BindView(R.id.tv_driver_info_car_brand)
    TextView mTvDriverInfoCarBrand;

    public DriverHolder(View rootView) {
        this.rootView = rootView;
        ButterKnife.bind(this, rootView);
    }

    @OnClick(R.id.ll_driver_detail)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_driver_detail:
                break;
            default:
                break;
        }
    }


    /**
     * A null order is ignored and the card keeps what it showed before; the placeholder drawable
     * stands in for the avatar while Glide loads it.
     */
    public void showOrder(PoolOrderVO vo) {
        if (vo != null) {
            Log.v("", "driver_info vo.getScoreStr()=" + vo.getAvatar());
            Glide.with(rootView.getContext()).load(vo.getAvatar())
                    .placeholder(R.drawable.icon_shijitouxiang)
                    .into(mIvOngoingDriverImg);

            mTvDriverInfoName.setText(vo.getName());
            mTvDriverInfoScore.setText(vo.getScore() + "");
            // The count goes in as the format argument of the order_count string, so the resource
            // supplies the surrounding wording.
            mTvDriverInfoOrderCount.setText(rootView.getContext().getString(R.string.order_count, vo.getCountComplete()));
            mTvDriverInfoCarNumber.setText(vo.getVehicleNo() + "");
            // Colour and brand are joined by one space, e.g. colour White and brand X gives "White
            // X".
            mTvDriverInfoCarBrand.setText(vo.getVehicleColor() + " " + vo.getBrand());
        }
    }
}
