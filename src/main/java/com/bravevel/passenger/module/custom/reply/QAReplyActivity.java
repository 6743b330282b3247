/*
 * Hosts the reply-list screen by putting a QAReplyFragment into R.id.fragment_container. start()
 * packs a CustomSelVO into the launching Intent, and onCreate builds the fragment from that extra.
 * onAttachFragment keeps the field pointing at whichever QAReplyFragment the fragment manager
 * attaches.
 */
package com.bravevel.passenger.module.custom.reply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.BaseActivity;
import com.bravevel.passenger.module.vo.CustomSelVO;

public class QAReplyActivity extends BaseActivity {

    QAReplyFragment fragment;
    private static final String customVoKey = "KEY_CUSTOM_VO";

    public static void start(Context context, CustomSelVO customSelVO){
        Intent intent = new Intent(context,QAReplyActivity.class);
        intent.putExtra(customVoKey,customSelVO);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        // A fragment restored after the activity is recreated attaches during super.onCreate, and
        // onAttachFragment then fills this field, so this check stops a second copy from being
        // added on top of the restored one.
        if(null == fragment){
            // The extra must be present, because newInstance calls getUuid() on the object it is
            // given.
            fragment = QAReplyFragment.newInstance((CustomSelVO) getIntent().getSerializableExtra(customVoKey));
            FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
            mTransaction.add(R.id.fragment_container, fragment);
            mTransaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if(fragment instanceof QAReplyFragment){
            this.fragment = (QAReplyFragment) fragment;
        }
    }
}
