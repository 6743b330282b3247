/*
 * Screen that shows one message's details by hosting a MessageDetailFragment built from the entity
 * in the launching Intent. start stores the entity under KEY_PASSENGER_ENTITY, and onCreate reads
 * it back to create and add the fragment. onAttachFragment keeps the fragment field pointing at
 * whichever instance is attached.
 */
package com.bravevel.passenger.module.message.messagedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bravevel.passenger.R;
import com.bravevel.passenger.common.ScreenShotShareActivity;
import com.bravevel.passenger.data.entity.ActivityCenterEntity;

/**
 * 消息详情
 */

public class MessageDetailActivity extends ScreenShotShareActivity {

    public static void start(Context context, ActivityCenterEntity entity) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        // This key must match the one onCreate reads, and the entity travels as a Serializable
        // extra.
        intent.putExtra("KEY_PASSENGER_ENTITY", entity);
        context.startActivity(intent);
    }


    MessageDetailFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        // On a fresh launch the field is null. The guard relies on onAttachFragment having set it
        // when the fragment manager restores an earlier instance, so that no second copy is added.
        if (fragment == null) {
            fragment = MessageDetailFragment.newInstance((ActivityCenterEntity) getIntent().getSerializableExtra("KEY_PASSENGER_ENTITY"));
            FragmentTransaction transaction = getSupportFragmentManager().
                    beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        if (fragment instanceof MessageDetailFragment) {
            this.fragment = (MessageDetailFragment) fragment;
        }
    }
}
