package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.utils.CacheData;
import ir.selbeto.afghanhawale.utils.CacheDataList;

import java.io.Serializable;

/**
 * A client of an agent, with the balance of the client's wallet.
 */
public class Client extends CacheData<Client> implements Serializable {

    public int UserId;
    public String FirstName;
    public String LastName;
    public String Mobile;
    public String Address;
    public String Register;
    public float Blance;

    /**
     * Returns null when the list is null or no client has that id.
     */
    public static Client getClientById(Client.List list, int userId) {
        if (list == null) {
            return null;
        }
        for (Client client : list) {
            if (client.UserId == userId) {
                return client;
            }
        }
        return null;
    }

    public static class List extends CacheDataList<Client> {

        /**
         * Replaces the client with the same UserId, or appends it when it is new.
         */
        public void updateClient(Client client) {
            for (int i = 0; i < size(); i++) {
                if (get(i).UserId == client.UserId) {
                    set(i, client);
                    return;
                }
            }
            add(client);
        }
    }
}
