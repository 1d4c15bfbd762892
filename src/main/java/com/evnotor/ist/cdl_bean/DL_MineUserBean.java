/*
 * Carries only the profile name that later screens read from the reply.
 */
package com.evnotor.ist.cdl_bean;

/**
 * The signed-in user's profile. The bank card step shows userName as the account holder.
 */
public class DL_MineUserBean {
    public String userName;
}
