/*
 * Holds the user name and password sent to log in.
 */
package ir.selbeto.afghanhawale.model.request;

public class LoginRequest {
    public String UserName;
    public String Password;
}
