/*
 * Pairs the presenter calls the person screen makes (avatar upload, profile update, save toggle)
 * with the view callbacks for a loaded passenger, an uploaded avatar URL and a finished save.
 */
package com.bravevel.passenger.module.person;

import com.bravevel.passenger.common.ui.Lifecycle;
import com.bravevel.passenger.common.ui.LoadingView;
import com.bravevel.passenger.data.entity.PassengerEntity;

import java.util.HashMap;

public interface PersonContract {
    interface PersonPresenter extends Lifecycle {
        void uploadAvatar(String avatarPath);

        void updateProfile(HashMap<String, Object> params);

        void setSaveEnabled(boolean b);
    }

    interface PersonView extends LoadingView<PersonPresenter> {

        void onSaveSuccess();

        void showPassenger(PassengerEntity passengerEntity);

        void onAvatarUploaded(String url);
    }
}
