/*
 * Holds one message of a ticket: its body, IP, sender name, side, user id, an attached File list
 * and an isFromMe flag, all through plain getters and setters. The nested List fills itself by
 * appending in setList, like Ticket.List does.
 */
package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.utils.CacheData;
import ir.selbeto.afghanhawale.utils.CacheDataList;

import java.io.Serializable;

public class TicketMessage extends CacheData<TicketMessage> implements Serializable {

    private String TicketMeesageId;
    private String Body;
    private String IP;
    private String LastUpdate;
    private String FullName;
    private String Side;
    private String UserId;
    private File.List Files;

    /**
     * Nothing in this class derives this flag from Side or UserId. Within this class it changes
     * only through setFromMe.
     */
    private boolean isFromMe;

    public String getTicketMeesageId() {
        return TicketMeesageId;
    }

    public void setTicketMeesageId(String ticketMeesageId) {
        TicketMeesageId = ticketMeesageId;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getLastUpdate() {
        return LastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        LastUpdate = lastUpdate;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getSide() {
        return Side;
    }

    public void setSide(String side) {
        Side = side;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public boolean isFromMe() {
        return isFromMe;
    }

    public void setFromMe(boolean fromMe) {
        isFromMe = fromMe;
    }

    public File.List getFiles() {
        return Files;
    }

    public void setFiles(File.List files) {
        Files = files;
    }

    public static class List extends CacheDataList<TicketMessage> {

        /**
         * Appends with addAll without clearing first, so messages already held stay ahead of the
         * new ones.
         */
        @Override
        public void setList(java.util.List<TicketMessage> array) {
            super.addAll(array);
        }
    }
}
