/* Stand-in for the JX customer-service SDK (com.quavenia.*), not served by any registry: only the members the app calls; no customer-service server is reached. */
package com.quavenia.im.chat.common.entity;

/** The visitor's details shown to the agent. */
public class JXCustomerConfig {
    private String cid, name, mobile;

    public String getCid() { return cid; }
    public void setCid(String cid) { this.cid = cid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
}
