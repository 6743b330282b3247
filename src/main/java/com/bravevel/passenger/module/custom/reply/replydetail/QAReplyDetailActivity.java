/*
 * Hosts the reply-detail screen by putting a QAReplyDetailFragment into R.id.fragment_container.
 * start() passes the order uuid as an Intent extra, onCreate hands it to the fragment, and
 * onAttachFragment keeps the field pointing at the attached QAReplyDetailFragment.
 */
package com.bravevel.passenger.module.custom.reply.replydetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;

public class QAReplyDetailActivity extends BaseActivity {
    private QAReplyDetailFragment detailFragment;
    private static final String orderUuidKey = "KEY_ORDER_UUID";

    public static void start(Context context, String orderUuid) {
        Intent intent = new Intent(context, QAReplyDetailActivity.class);
        intent.putExtra(orderUuidKey, orderUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        // If the extra is absent this is null, and the null is passed on to the fragment
        // unchanged.
        String orderUuid = getIntent().getStringExtra(orderUuidKey);
        // Logged at verbose level with an empty tag.
        Log.v("", "doSubmit_custom onCreate orderUuid=" + orderUuid);

        // A fragment restored during super.onCreate has already set this field through
        // onAttachFragment, so no duplicate is added after recreation.
        if (null == detailFragment) {
            detailFragment = QAReplyDetailFragment.newInstance(orderUuid);
            FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
            mTransaction.add(R.id.fragment_container, detailFragment);
            mTransaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof QAReplyDetailFragment) {
            this.detailFragment = (QAReplyDetailFragment) fragment;
        }
    }
}
