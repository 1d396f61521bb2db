/*
 * Carries a single refresh token string for a token refresh request.
 */
package ir.selbeto.afghanhawale.model.request;

public class RefreshTokenRequest {
    public String RefreshToken;
}
