/*
 * Checks the shape of an email address with a regex.
 */
package com.bravevel.passenger.util;

public class ValidateUtils {

    /**
     * "name@mail.example.cn" passes; "name@", "@mail.cn" and "name mail.cn" do not.
     */
    public static boolean isEmail(String email) {
        // The domain needs at least one dot part, so "a@host" fails.
        return email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
