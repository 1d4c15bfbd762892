/*
 * Serializable snapshot of certification progress, which MineFragment saves to UserSession after
 * each fetch.
 */
package com.evnotor.ist.cdl_bean;

import java.io.Serializable;

/**
 * The user's certification state. code is the step reached (6003 face, 6004 KTP, 6005 contacts,
 * 6010 bank card); threeStep marks the short flow (KTP with selfie, contacts, bank card) that has
 * no face step. applyId is the application that the bank card step opens.
 */
public class DL_UserDetailBean implements Serializable {
    public String userId;
    /**
     * An int, so steps compare in order, and MineFragment checks the session's step against 6010,
     * the bank card step.
     */
    public int code;
    public boolean threeStep;
    public String applyId;

    @Override
    public String toString() {
        return "DL_UserDetailBean{userId='" + userId + "', code=" + code + ", threeStep=" + threeStep
                + ", applyId='" + applyId + "'}";
    }
}
