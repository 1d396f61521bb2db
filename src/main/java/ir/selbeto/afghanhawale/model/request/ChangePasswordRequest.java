/*
 * Holds the current password and the new password entered twice for a change request.
 */
package ir.selbeto.afghanhawale.model.request;

public class ChangePasswordRequest {
    public String CurrentPassword;
    public String NewPassword;
    public String ConfirmPassword;
}
