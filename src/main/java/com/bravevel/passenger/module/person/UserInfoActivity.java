/*
 * Shows the passenger's profile read-only and opens PersonActivity for editing. onCreate binds
 * views and injects the repository. Every onStart loads the passenger again through
 * repository.getPassenger with RxSchedulers' schedulers, so returning from the edit screen shows
 * the saved values. Success goes to showUserInfo and failure to showError, and each load's
 * subscription joins the CompositeSubscription that onDestroy clears.
 */
package com.bravevel.passenger.module.person;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import com.bravevel.network.RequestError;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.data.entity.PassengerEntity;
import com.bravevel.passenger.data.user.PassengerRepository;
import com.bravevel.passenger.widget.HeadView;
import com.bravevel.utils.RxSchedulers;
import com.bravevel.utils.StringUtils;
import com.bravevel.utils.crypto.HashUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class UserInfoActivity extends ScreenShotShareActivity {
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.img_avatar)
    CircleImageView imgAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @Inject
    PassengerRepository repository;

    protected CompositeSubscription subscriptions = new CompositeSubscription();


    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        // Injection follows layout and binding but must finish before onStart, where repository is
        // first used.
        Application.getAppComponent().inject(this);
        headView.findViewById(R.id.tx_head_right).setOnClickListener(
                UserInfoClickListener.create(this));
    }

    private void onCancelClick(View clickedView) {
        PersonActivity.start(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initSnackbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear unsubscribes loads still in flight and, unlike unsubscribe, leaves the set able to
        // take new subscriptions.
        subscriptions.clear();
    }

    private void initSnackbar() {
        // A new subscription is added on each start and none is removed before onDestroy. The
        // doOnSubscribe action runs as loading begins, and doAfterTerminate runs after either
        // success or error.
        subscriptions.add(repository.getPassenger().compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(UserInfoFirstAction.create(this))
                .doAfterTerminate(UserInfoSecondAction.create(this))
                .subscribe(UserInfoActivityNameConsumer.create(this), UserInfoActivityErrorConsumer.create(this)));
    }

    final void scheduleSnackbar() {
        setRefreshing(false);
    }


    private void showError(Throwable e) {
        // A RequestError carries a server message to show; any other failure is reported with the
        // generic network_error string.
        if (e instanceof RequestError) {
            showMessage(((RequestError) e).getMsg());
        } else {
            setTitleRes(R.string.network_error);
        }
    }

    public void showUserInfo(PassengerEntity user) {
        Glide.with(this).load(user.getAvatar())
                .placeholder(R.drawable.celan_touxiang)
                .bitmapTransform(new Transformation[]{new CropCircleTransformation(this)})
                .into(imgAvatar);
        if (TextUtils.isEmpty(user.getNickname())) {
            tvName.setText(getResources().getString(R.string.not_name));
        } else {
            tvName.setText(user.getNickname());
        }
        // A null sex leaves the name without an icon, and a non-numeric one throws
        // NumberFormatException. 2 selects the female icon; any other number selects the male one.
        if (user.getSex() != null) {
            Drawable drawable;
            if (Integer.parseInt(user.getSex()) == 2) {
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_sex_female);
            } else {
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_sex_male);
            }
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set to
            // its minimum size first. Without this step the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvName.setCompoundDrawables(null, null, drawable, null);
        }
        // The result of convertMobile, which PersonFragment also uses for its phone field, is
        // passed through formatMobile before display.
        tvPhone.setText(StringUtils.formatMobile(HashUtil.convertMobile(user.getMobile())));
    }

    // Accessors for the generated listener classes in this package
    static void callOnCancelClick(UserInfoActivity activity, View view) {
        activity.onCancelClick(view);
    }

    static void callShowError(UserInfoActivity activity, Throwable e) {
        activity.showError(e);
    }
}
