/*
 * Shows a web page and exposes a ShareAwards bridge to its scripts under the name NativeObject.
 * start puts the page type and URL into the launching Intent. onCreate reads them back into
 * pageUrl, prepares the snackbar and registers the bridge. onDestroy clears the static context
 * that onCreate handed to ShareAwards.
 */
package com.bravevel.passenger.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.H5PageType;
import com.bravevel.passenger.share.ShareAwards;

public class H5ShareActivity extends BaseWebActivity {

    private static final String EXTRA_H5_TYPE = "H5_TYPE";
    private static final String EXTRA_KEY_TITLE = "KEY_TITLE";
    private static final String EXTRA_URL = "URL";

    /**
     * Only the page type and URL are put into the Intent, so the title extra that onCreate reads
     * is null when the activity is launched this way.
     */
    public static void start(Context context, H5PageType h5PageType, String url) {

        Log.v("", "H5ShareActivity type=" + h5PageType + ", url=" + url);

        Intent intent = new Intent(context, H5ShareActivity.class);
        intent.putExtra(EXTRA_H5_TYPE, h5PageType);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_h5_share);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.app_transparent), 0);
        StatusBarUtil.setLightMode(this);

        H5PageType h5Type = (H5PageType) this.getIntent().getSerializableExtra(EXTRA_H5_TYPE);
        String title = this.getIntent().getStringExtra(EXTRA_KEY_TITLE);
        pageUrl = this.getIntent().getStringExtra(EXTRA_URL);

        initSnackbar();

        webView.addJavascriptInterface(new ShareAwards(), "NativeObject");
        // Let the bridge reach this activity
        ShareAwards.setAppContext(this);
        scheduleSnackbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v(H5ShareActivity.class.getSimpleName(), "onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the static context set in onCreate, so ShareAwards keeps no reference to this
        // activity once it is destroyed.
        ShareAwards.clearAppContext();
    }
}
