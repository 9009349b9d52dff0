package com.cynemex.ai44.net.common.dto;

/** A token refresh: the refresh token AES-encrypted, and the AES key wrapped by KeyEncryptor. */
public class AlyunRefreshTokenDto {
    public final String encryptedRefreshToken;
    public final String encryptedKey;

    public AlyunRefreshTokenDto(String encryptedRefreshToken, String encryptedKey) {
        this.encryptedRefreshToken = encryptedRefreshToken;
        this.encryptedKey = encryptedKey;
    }
}
