/*
 * Web page screen. start or startWithTitle put a page type or a title, plus a URL, into the
 * Intent. onCreate reads them back to set the header title and page URL, exposes a ShareAwards
 * object to the page's JavaScript and schedules a snackbar.
 */
package com.bravevel.passenger.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.share.ShareAwards;
import com.bravevel.passenger.widget.HeadView;

public class H5Activity extends BaseWebActivity {

    /**
     * These extra keys are shared by the starters and onCreate, so they must stay in step.
     */
    private static final String TYPE_KEY = "H5_TYPE";
    private static final String URL_KEY = "URL";
    private static final String TITLE_KEY = "KEY_TITLE";

    @BindView(R.id.head_view)
    HeadView headView;

    public static void start(Context context, H5PageType page, String pageUrl) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(TYPE_KEY, page);
        intent.putExtra(URL_KEY, pageUrl);
        context.startActivity(intent);
    }

    public static void startWithTitle(Context context, String title, String pageUrl) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(URL_KEY, pageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        // Binds after setContentView, since binding looks up head_view in the inflated layout.
        ButterKnife.bind(this);
        H5PageType type = (H5PageType) getIntent().getSerializableExtra(TYPE_KEY);
        String title = getIntent().getStringExtra(TITLE_KEY);
        // A page type takes priority over a title: its toString() becomes the title. TITLE_KEY is
        // used only when there is no type, and it may be null.
        headView.setTitle(type == null ? title : type.toString());
        pageUrl = getIntent().getStringExtra(URL_KEY);
        initSnackbar();
        // Page scripts reach this object under the name NativeObject.
        webView.addJavascriptInterface(new ShareAwards(), "NativeObject");
        // Set here and cleared in onDestroy, so the static reference does not outlive this
        // activity.
        ShareAwards.setAppContext(this);
        scheduleSnackbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareAwards.clearAppContext();
    }
}
