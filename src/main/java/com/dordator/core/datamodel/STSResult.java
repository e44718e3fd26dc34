/*
 * Plain holder for the four parts of an STS temporary credential, filled through its setters.
 */
package com.dordator.core.datamodel;

import java.io.Serializable;

/**
 * 阿里云 STS 临时凭证（播放点播视频用）
 */
public class STSResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accessKeyId;
    private String accessKeySecret;
    /**
     * All four fields start null, so a freshly built instance holds no usable credential.
     */
    private String securityToken;
    /**
     * Kept as the raw text received; nothing here parses it or checks whether the credential has
     * expired.
     */
    private String expiration;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
