/*
 * Holds a version number, a required flag, a message and a link. AppId is stored but has no getter
 * here.
 */
package ir.selbeto.afghanhawale.model.data;

public class Update {

    private int Version;
    private boolean Required;
    private String Message;
    private String Link;
    private String AppId;

    public int getVersion() {
        return Version;
    }

    public boolean isRequired() {
        return Required;
    }

    public String getMessage() {
        return Message;
    }

    public String getLink() {
        return Link;
    }
}
