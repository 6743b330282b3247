/*
 * Fills a driver info panel from a DriverVO: the constructor binds the views with ButterKnife,
 * bindDriver copies the picture, name, score, order count, plate and car details into them, and
 * onClick receives taps on the detail row. The held itemView supplies the Context for image
 * loading and string formatting.
 */
package com.bravevel.passenger.module.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bravevel.passenger.R;
import com.bravevel.passenger.module.vo.DriverVO;

import de.hdodenhof.circleimageview.CircleImageView;

public class DriverInfoHolder {

    private View itemView;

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

    /**
     * ButterKnife.bind goes through DriverInfoHolder_ViewBinding, which throws if any required
     * view id is missing from itemView or has the wrong type.
     */
    public DriverInfoHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this,itemView);
    }

    public void bindDriver(DriverVO driver){
        // A null driver leaves every view as it was, so values from an earlier bind stay visible.
        if(driver != null){
            // Glide shows the placeholder drawable in the image view while the face image is
            // loading.
            Glide.with(itemView.getContext())
                    .load(driver.getFace())
                    .placeholder(R.drawable.icon_shijitouxiang)
                    .into(mIvOngoingDriverImg);
            mTvDriverInfoName.setText(driver.getName());
            mTvDriverInfoScore.setText(driver.getScoreStr());
            mTvDriverInfoOrderCount.setText(itemView.getContext().getString(R.string.order_count, driver.getOrderCount()));
            // Concatenating with an empty string turns a null plate or brand into the text null
            // instead of throwing.
            mTvDriverInfoCarNumber.setText(driver.getPlateNumber() + "");
            mTvDriverInfoCarBrand.setText(driver.getCarBrandColor() + "");
        }
    }

    @OnClick(R.id.ll_driver_detail)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_driver_detail:

                break;
        }
    }
}
