/*
 * Masks the middle of a phone-number string.
 */
package app.util;

/**
 * Hides the middle of a phone number: "13812341234" -> "138****1234".
 */
public class PhoneMaskUtils {

    public static String maskPhone(String phone) {
        // Null or shorter input is returned unchanged; a 12-character input keeps 3 + 4 and loses
        // five characters.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
