package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.utils.CacheData;
import ir.selbeto.afghanhawale.utils.CacheDataList;

import java.io.Serializable;

/**
 * Reply of Account/Login and Account/RefreshToken: a Status code with its Message, the two tokens
 * and whether the user is an agent.
 */
public class AccessToken extends CacheData<AccessToken> implements Serializable {

    public int Status;
    public String Message;
    private String AccessToken;
    private String RefreshToken;
    private boolean IsAgent;

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }

    public boolean isAgent() {
        return IsAgent;
    }

    public static class List extends CacheDataList<AccessToken> {
    }
}
