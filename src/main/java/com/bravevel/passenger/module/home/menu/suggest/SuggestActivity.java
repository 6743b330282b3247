/*
 * Shows the passenger's invite QR code and enlarges it in a dialog on tap. onCreate binds views,
 * injects dependencies and then builds a square QR bitmap from an invite URL carrying the user's
 * uuid, with the notification icon in the centre. The bitmap is kept in a field so that each tap
 * opens a fresh QrDialog over the same image. At most one dialog is tracked at a time, and it is
 * dismissed whenever the activity stops.
 */
package com.bravevel.passenger.module.home.menu.suggest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravevel.network.RetrofitRequestTool;
import com.bravevel.passenger.R;
import com.bravevel.passenger.common.Application;
import com.bravevel.passenger.common.BaseActivity;
import com.bravevel.passenger.util.qrcode.QrCodeUtil;
import com.bravevel.passenger.view.dialog.QrDialog;
import com.bravevel.utils.PreferenceHelper;

public class SuggestActivity extends BaseActivity implements SuggestContract.AwardView {

    @BindView(R.id.iv_invite_qr)
    ImageView ivInviteQR;

    @Inject
    PreferenceHelper userInfoStore;
    @Inject
    SuggestPresenter presenter;

    private QrDialog qrDialog;
    private Bitmap qrBitmap;

    /**
     * Opens the screen with an explicit intent that carries no extras.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,SuggestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("SuggestActivity","onCreate");
        setContentView(R.layout.activity_suggest);

        // Must run before createInviteQr, which sets the bitmap on ivInviteQR.
        ButterKnife.bind(this);

        // Injection must also come before createInviteQr, because the invite URL reads the uuid
        // from userInfoStore.
        DaggerSuggestComponent.builder().appComponent(Application.getAppComponent()).suggestModule(new SuggestModule(this)).build().inject(this);

        createInviteQr();
    }

    private void createInviteQr(){
        String url = "https://www.rides.example/miniProgram/index?recommendUuid="
                + RetrofitRequestTool.getUuid(userInfoStore);

        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.jpush_notification_icon);
        // square QR code of 160dp with the app icon in the middle
        int widthHeight = (int) (40 * 4 * getResources().getDisplayMetrics().density);
        final Bitmap qrImage = QrCodeUtil.createQrImage(url,
                widthHeight,
                widthHeight,
                logoBitmap,null);

        Log.v("SuggestActivity","createQRImage qrUrl=" + url);

        // Keeping the bitmap lets showQrDialog reuse it instead of generating the code again.
        qrBitmap = qrImage;
        ivInviteQR.setImageBitmap(qrImage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("SuggestActivity","onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closing the dialog here keeps it from staying attached after the activity is no longer
        // visible; the next tap builds a new one.
        dismissQrDialog();
    }

    @OnClick({R.id.iv_invite_qr})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_invite_qr:
                showQrDialog();
                break;
        }
    }

    private void showQrDialog(){
        // A previous dialog is closed first, so repeated taps replace the tracked dialog rather
        // than stacking several.
        if (qrDialog != null) {
            dismissQrDialog();
        }
        qrDialog = new QrDialog(this,qrBitmap);
        qrDialog.setOutsideCancelable(true).setBackCancelable(true)
                .show();
    }

    private void dismissQrDialog() {
        // The null check lets this run repeatedly without harm, and clearing the field tells
        // showQrDialog that nothing is open.
        if (qrDialog != null) {
            qrDialog.dismiss();
            qrDialog = null;
        }
    }
}
