/*
 * Holds the login reply's session values in public fields that are set and read directly.
 */
package com.evnotor.ist.cdl_bean;

import java.io.Serializable;

/**
 * The session that login returns. uuId and userId go with every later request (headers of the
 * same names) and into the web pages' token.
 */
public class DL_LoginBean implements Serializable {
    public String userId;
    public String uuId;
    public String phone;

    @Override
    public String toString() {
        // The printed text shows userId and phone and leaves uuId out.
        return "DL_LoginBean{userId='" + userId + "', phone='" + phone + "'}";
    }
}
