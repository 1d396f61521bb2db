package ir.selbeto.afghanhawale.model.request;

/**
 * Carries a float amount, a target user id and a description for a charge request.
 */
public class ChargeRequest {
    public float Amount;
    public int UserId;
    public String Description;
}
