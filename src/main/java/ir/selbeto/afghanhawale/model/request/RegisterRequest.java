/*
 * Holds first name, last name, mobile and password for registration, using lowercase field names.
 */
package ir.selbeto.afghanhawale.model.request;

public class RegisterRequest {
    public String firstName;
    public String lastName;
    public String mobile;
    public String password;
}
