/*
 * Masks and dials phone numbers; dialing swaps the app's listed support number for the one in the
 * server config when that is set.
 */
package com.bravevel.passenger.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bravevel.passenger.R;
import com.bravevel.passenger.constant.SysConfigManager;
import com.bravevel.utils.validator.IdCardValidator;

public class PhoneUtil {

    /**
     * 对电话号码进行隐藏
     */
    public static String maskPhoneNumber(String phoneNumber) {
        // For a number IdCardValidator.isMobile accepts, characters 3 to 6 are hidden: 13812345678
        // becomes 138****5678; anything else is returned as is.
        if (IdCardValidator.isMobile(phoneNumber))
            return phoneNumber.subSequence(0, 3) + "****" + phoneNumber.substring(7);
        return phoneNumber;
    }

    public static void dialPhone(Context context, String phoneNumber) {
        // Only the number in the app_config_contact_us_phone string resource is swapped, and only
        // when the server config phone is non-null.
        if (context.getResources().getString(R.string.app_config_contact_us_phone).equals(phoneNumber))
            //如果是官方客服，且配置不为空，以配置为准
            if (SysConfigManager.getInstance().getConfig().getServerPhone() != null)
                phoneNumber = SysConfigManager.getInstance().getConfig().getServerPhone();

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on this device handles phone links.
        }
    }
}
