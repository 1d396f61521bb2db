package ir.selbeto.afghanhawale.model.request;

/**
 * Holds a client's first name, last name, mobile and password.
 */
public class ClientRequest {
    public String FirstName;
    public String LastName;
    public String Mobile;
    public String Password;
}
