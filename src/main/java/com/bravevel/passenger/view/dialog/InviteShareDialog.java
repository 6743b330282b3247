/*
 * Bottom sheet for sharing an image through the share SDK to WeChat, WeChat Moments, QQ or QZone,
 * or for sending an SMS with the text and link. Callers must call build() first, which inflates
 * the layout and creates the Dialog and the option views. Next comes setOptions(), which picks the
 * visible options and what to share, and then show(). Each platform option dismisses the sheet and
 * reports back through the SDK callbacks this class implements. Error names are turned into toast
 * text delivered through messageHandler.
 */
package com.bravevel.passenger.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.DrawableRes;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bravevel.passenger.R;
import com.bravevel.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * 分享Dialog
 */
public class InviteShareDialog implements View.OnClickListener ,PlatformActionListener{
    private Context context;
    private Dialog dialog;
    private LinearLayout circleLayout,spaceLayout,messageLayout;
    private Display display;
    private String title;
    private String content;
    private String url;
    private String imagePath;
    /**
     * Created when this object is constructed, so it is bound to the constructing thread's looper;
     * onError sends its toast text through it.
     */
    private Handler messageHandler=new Handler(){
        @Override
        public void handleMessage(Message msg){
            String error=(String)msg.obj;
            ToastUtils.getInstance().show(error);
        }
    };

    /**
     * Only keeps the context and the default display; the dialog and option views do not exist
     * until build() runs.
     */
    public InviteShareDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

    }

    public void show() {
        dialog.show();
    }

    public InviteShareDialog build() {
        View v = LayoutInflater.from(context).inflate(R.layout.menu_invite, null);
        // 设置Dialog最小宽度为屏幕宽度
        v.setMinimumWidth(display.getWidth());
        dialog = new Dialog(context, R.style.alert_dialog);
        dialog.setContentView(v);
        Window dialogWindow = dialog.getWindow();
        // Anchored bottom-left with zero offsets, which together with the full-width minimum makes
        // the sheet span the bottom of the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // 设置点击外部，dialog是否消失
        dialog.setCanceledOnTouchOutside(true);
        // The WeChat and QQ rows are kept only as locals; the circle, space and message rows are
        // fields because setOptions changes their visibility.
        LinearLayout wechatLayout = (LinearLayout) dialog.findViewById(R.id.ll_wechat);
        wechatLayout.setOnClickListener(this);
        circleLayout = (LinearLayout) dialog.findViewById(R.id.ll_circle);
        circleLayout.setOnClickListener(this);
        LinearLayout qqLayout = (LinearLayout) dialog.findViewById(R.id.ll_qq);
        qqLayout.setOnClickListener(this);
        spaceLayout = (LinearLayout) dialog.findViewById(R.id.ll_space);
        spaceLayout.setOnClickListener(this);
        messageLayout = (LinearLayout) dialog.findViewById(R.id.ll_message);
        messageLayout.setOnClickListener(this);
        TextView cancelText=(TextView)dialog.findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(this);
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;

            // Each platform option starts the share first and then dismisses the sheet.
            case R.id.ll_wechat:
                shareTo(Wechat.NAME);
                dialog.dismiss();
                break;

            case R.id.ll_circle:
                shareTo(WechatMoments.NAME);
                dialog.dismiss();
                break;

            case R.id.ll_qq:
                shareTo(QQ.NAME);
                dialog.dismiss();
                break;

            case R.id.ll_space:
                shareTo(QZone.NAME);
                dialog.dismiss();
                break;

            case R.id.ll_message:
                // Opens the messaging app with content and url joined by a space as the body, and
                // leaves the sheet open.
                Uri uri = Uri.parse("smsto:");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                it.setType("vnd.android-dir/mms-sms");
                it.putExtra("sms_body",content+" "+url);
                context.startActivity(it);
                break;
            default:
                break;
        }

    }

    /**
     * @param onlySMS 开启短信并隐藏朋友圈和QQ空间
     */
    public InviteShareDialog setOptions(boolean onlySMS,String title,String content,String url,String imagePath) {
        // Needs build() first, since the rows are created there. With onlySMS false only the SMS
        // row is hidden, and the circle and space rows keep whatever visibility they had.
        if (onlySMS) {
            messageLayout.setVisibility(View.VISIBLE);
            circleLayout.setVisibility(View.GONE);
            spaceLayout.setVisibility(View.GONE);
        } else {
            messageLayout.setVisibility(View.GONE);

        }
        this.title=title;
        this.content=content;
        this.url=url;
        this.imagePath=imagePath;
        return this;
    }

    /**
     * Initialises the SDK on each call, then sends an image-only share of imagePath, with the app
     * name as site, to the platform named by shareTo; results come back to this object's
     * callbacks.
     */
    private void shareTo(String shareTo){
        ShareSDK.initSDK(context);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImagePath(imagePath);
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setSite(context.getResources().getString(R.string.app_name));
        Platform wechat = ShareSDK.getPlatform(shareTo);
        wechat.setPlatformActionListener(this);
        wechat.share(sp);
    }
    /**
     * Writes the drawable as a quality-100 JPEG into the SDK cache directory, named by the
     * resource id plus .png, only when that file does not exist yet, and returns the path; any
     * Throwable is printed and yields null.
     */
    private static String saveResourceToCache(Context context, @DrawableRes int iconId) {
        try {
            String path = com.mob.tools.utils.R.getCachePath(context, null);
            path += iconId + ".png";
            File file = new File(path);
            if(!file.exists()){
                file.createNewFile();
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconId);
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            }
            return path;
        } catch(Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    //分享回调
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.getInstance().show("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Matches on the exception's simple class name: the three WeChat names map to one message
        // and the QQ name to another, while for any other error obj stays null.
        String exception=throwable.getClass().getSimpleName();
        Message message=new Message();
        if("WechatClientNotExistException".equals(exception)||"WechatTimelineNotSupportedException".equals(exception)
                ||"WechatFavoriteNotSupportedException".equals(exception)){
            message.obj = "没有安装微信";

        }else if("QQClientNotExistException".equals(exception)){
            message.obj = "没有安装QQ";
        }
        messageHandler.sendMessage(message);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.getInstance().show("分享取消");
    }

}
