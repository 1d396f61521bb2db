/*
 * Carries a status code together with a message, a data string and a url, all as public fields.
 */
package ir.selbeto.afghanhawale.model.data;

public class Status {
    public int Status;
    public String Message;
    public String Data;
    public String Url;
}
