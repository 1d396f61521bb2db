/*
 * Holds a ticket's id, title, status and level with their names, plus its TicketMessage list, all
 * behind plain getters and setters. The nested List fills itself by appending in setList.
 * getTicketById searches such a list for an exact id.
 */
package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.utils.CacheData;
import ir.selbeto.afghanhawale.utils.CacheDataList;

import java.io.Serializable;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;

public class Ticket extends CacheData<Ticket> implements Serializable {

    private String TicketId;
    private String Title;
    private int Status;
    private String StatusName;
    private String LastUpdate;
    private int Level;
    private String LevelName;
    /**
     * Messages is held by reference: getMessages returns the same list object and setMessages
     * replaces it. Changes made through the returned list therefore show up in this ticket.
     */
    private TicketMessage.List Messages;

    public String getTicketId() {
        return TicketId;
    }

    public void setTicketId(String ticketId) {
        TicketId = ticketId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getLastUpdate() {
        return LastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        LastUpdate = lastUpdate;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public TicketMessage.List getMessages() {
        return Messages;
    }

    public void setMessages(TicketMessage.List messages) {
        Messages = messages;
    }

    public static class List extends CacheDataList<Ticket> {

        /**
         * Appends the given tickets with addAll and does not clear the list first, so calling it
         * twice on one list keeps both batches.
         */
        @Override
        public void setList(java.util.List<Ticket> array) {
            super.addAll(array);
        }
    }

    /**
     * Returns the first ticket whose id equals ticketId exactly, or null when none matches or the
     * list is null. CollectionUtils.find stops at the first match, so duplicate ids resolve to the
     * earliest ticket.
     */
    public static Ticket getTicketById(Ticket.List ticketList, String ticketId) {

       return CollectionUtils.find(ticketList, new Predicate<Ticket>() {
            @Override
            public boolean evaluate(Ticket ticket) {
                return ticket.getTicketId().equals(ticketId);
            }
        });

    }
}
