/*
 * Holds a user's avatar, first and last name, and mobile number. The fields are public and also
 * have getters, so callers can read or set them directly.
 */
package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.utils.CacheData;

import java.io.Serializable;

public class UserProfile extends CacheData<UserProfile> implements Serializable {

    public String Avater;
    public String FirstName;
    public String LastName;
    public String Mobile;

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getAvater() {
        return Avater;
    }

    public String getMobile() {
        return Mobile;
    }
}
