/*
 * Owns the wallet screen's two pages, a balance home page and a bill list, each run by a holder
 * object that shares this fragment and the injected presenter. The presenter drives the screen
 * through the view interface. showPage hides both pages and shows one, and the data callbacks pass
 * results to a holder only while the presenter reports that holder's page as current. The
 * presenter is injected in onAttach, subscribed in onResume and unsubscribed in onPause, and the
 * view bindings are released in onDestroyView.
 */
package com.bravevel.passenger.module.home.menu.mywallet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseFragment;
import com.bravevel.passenger.data.entity.carpool.WalletBillEntity;
import com.bravevel.passenger.module.wallet.balance.BalanceDetailActivity;
import com.bravevel.utils.ScreenUtil;
import com.bravevel.passenger.util.BitmapUtils;

import java.util.List;

public class MyWalletFragment extends BaseFragment implements MyWalletContract.AwardView {
    @Inject
    MyWalletPresenter presenter;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear rlHomeLay
     * and rlBillLay.
     */
    Unbinder unbinder;

    @BindView(R.id.rl_wallet_home_lay)
    View rlHomeLay;
    @BindView(R.id.rl_wallet_bill_lay)
    View rlBillLay;

    /**
     * Both holders are created in onCreateView and reused for every page switch, so they must
     * exist before showPage or any data callback runs.
     */
    private HolderWalletHome homeHolder;
    private HolderWalletBill billHolder;

    public static MyWalletFragment newInstance() {
        Bundle args = new Bundle();
        MyWalletFragment fragment = new MyWalletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_wallet, container, false);
        // Binding comes before initHolders because the holders are given rlHomeLay and rlBillLay,
        // which stay null until bound.
        unbinder = ButterKnife.bind(this, rootView);
        initHolders();

        return rootView;
    }

    private void initHolders() {
        homeHolder = new HolderWalletHome(rlHomeLay, presenter, this);
        billHolder = new HolderWalletBill(rlBillLay, presenter, this);
    }

    private void drawBackground() {
        Bitmap originBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.award_main_bg);
        int bitMapWidth = BitmapUtils.getBitmapWidth(getContext(), R.drawable.award_main_bg);
        int bitMapHeight = BitmapUtils.getBitmapHeight(getContext(), R.drawable.award_main_bg);
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        int screenHeight = ScreenUtil.getScreenHeight(getContext());
        if (bitMapWidth > 0 && bitMapHeight > 0) {
            float scaleX = (float) screenWidth / bitMapWidth;
            float scaleY = (float) screenHeight / bitMapHeight;
            float scaleFactor = Math.max(scaleX, scaleY);
            Matrix matrix = new Matrix();
            matrix.postScale(scaleFactor, scaleFactor);
            int scaleWidth = (int) (bitMapWidth * scaleFactor);
            int scaleHeight = (int) (bitMapHeight * scaleFactor);
            Bitmap bitmap = Bitmap.createScaledBitmap(originBitmap, scaleWidth, scaleHeight, true);
            int cutWidth = scaleWidth - screenWidth;
            int cutHeight = scaleHeight - screenHeight;
            Bitmap desBitmap = null;
            BitmapDrawable bitmapDrawable = null;
            try {
                desBitmap = Bitmap.createBitmap(bitmap, cutWidth / 2, cutHeight, screenWidth, screenHeight, null, true);
                bitmapDrawable = new BitmapDrawable(getResources(), desBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new component is built on each attach and injects presenter, and the module is given
        // this fragment.
        DaggerMyWalletComponent.builder()
                .appComponent(Application.getAppComponent())
                .myWalletModule(new MyWalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscription follows the visible lifecycle: presenter work starts on each resume and
        // stops on each pause.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showPage(WalletPage page) {
        // Hiding both pages first keeps at most one visible. setVisible(true) then makes the
        // chosen holder load its data (loadBalance or refreshBills), so every switch reloads.
        hideAllPages();
        switch (page) {
            case MY_WALLET_HOME:
                homeHolder.setVisible(true);
                break;
            case MY_WALLET_BILL:
                billHolder.setVisible(true);
                break;
            default:
                break;
        }
    }

    private void hideAllPages() {
        homeHolder.setVisible(false);
        billHolder.setVisible(false);
    }

    @Override
    public void showBills(List<WalletBillEntity> entities) {
        // Results for a page that is no longer current are dropped, for example bills that arrive
        // after the user has gone back to the home page.
        if (presenter.getCurrentPage() == WalletPage.MY_WALLET_BILL) {
            billHolder.showBills(entities);
        }
    }

    @Override
    public void appendBills(List<WalletBillEntity> entities) {
        if (presenter.getCurrentPage() == WalletPage.MY_WALLET_BILL) {
            billHolder.appendBills(entities);
        }
    }

    @Override
    public void showTotal(double total) {
        // The same guard applies to the balance: a total is shown only while the home page is
        // current.
        if (presenter.getCurrentPage() == WalletPage.MY_WALLET_HOME) {
            homeHolder.showTotal(total);
        }
    }

    @Override
    public void refreshHome() {
        if (presenter.getCurrentPage() == WalletPage.MY_WALLET_HOME) {

        }
    }

    @OnClick(R.id.tv_btn_next)
    public void onViewClicked(View view) {
        // Only tv_btn_next is bound to this method, and it opens the balance detail screen.
        switch (view.getId()) {
            case R.id.tv_btn_next:
                BalanceDetailActivity.start(getContext());
                break;
        }
    }
}
