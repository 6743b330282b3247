/*
 * Launches the system contact picker and then reads a name and phone number from the contact it
 * returns. pickContact starts the picker with request code PICK_CONTACT_REQUEST;
 * readContactNameAndPhone queries the returned contact URI and returns a two-element array of
 * name, then number.
 */
package com.bravevel.passenger.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * 读取系统联系人
 *
 */

public class ContactUtil {
    /**
     * Request code the activity's onActivityResult uses to recognise the picker's result.
     */
    public final static int PICK_CONTACT_REQUEST=1;

    public static void pickContact(Activity activity){
        Intent pickContactIntent = new Intent(Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        activity.startActivityForResult(pickContactIntent, PICK_CONTACT_REQUEST);
    }

    public static String[] readContactNameAndPhone(Activity activity, Uri uri) {
        String[]result=new String[2];
        ContentResolver resolver=activity.getContentResolver();
        // If the cursor returned is valid, read the name and phone number
        Cursor cursor = resolver.query(uri, null, null, null, null);

        if (null != cursor) {
            int idx = 0;
            cursor.moveToFirst();


            idx = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            result[0] = cursor.getString(idx);
            // The contact's _ID links it to its rows in the phone data table queried next.
            idx = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            String contactId = cursor.getString(idx);

            Cursor phone=resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                    null,
                    null);
            if(phone!=null){
                // Only the first phone row is read; result[1] stays null when the contact has no
                // number.
                if(phone.moveToFirst()){
                //TODO read all phone number
                int index=phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                result[1]=phone.getString(index);
                }
                phone.close();
            }
            cursor.close();

            return result;
        } else {
            // A null cursor from the resolver yields null rather than an empty array.
            return null;
        }
    }
}
