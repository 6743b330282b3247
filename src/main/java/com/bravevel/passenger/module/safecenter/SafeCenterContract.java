/*
 * Declares what the safety center screen offers: a panel change, a location address, the sharing
 * switch state and the passenger's sharing details.
 */
package com.bravevel.passenger.module.safecenter;

import com.bravevel.passenger.data.entity.PassengerEntity;

public interface SafeCenterContract {

    interface SafeCenterView {
        void onSafeTypeChanged(SafeCenterType type);

        void showLocationAddress(String address);

        void setLocalSafeEnabled(boolean enabled);

        void showLocalSafeInfo(PassengerEntity entity);
    }
}
